package com.quavedor.shape.http;

/**
 * An older-API callback that gets the reply's data as text (onSuccess, on the HTTP client's
 * thread, as HttpApi calls it) or the code of a refused call as a number (-1 when the call
 * failed without a numeric code, e.g. no connection).
 */
public abstract class HttpCallback implements HttpApi.HttpCallback {

    public abstract void onFailure(int code);

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        int number;
        try {
            number = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            number = -1;
        }
        onFailure(number);
    }
}
