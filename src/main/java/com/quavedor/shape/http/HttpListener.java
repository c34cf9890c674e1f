package com.quavedor.shape.http;

/**
 * An older-API callback that gives the screen, on the main thread, the reply's data parsed into T
 * (the raw text when the listener is made without a type argument), or a {@link ServerException}
 * with the code and message of a refused or failed call.
 */
public abstract class HttpListener<T> implements HttpApi.HttpCallback {

    protected abstract void onSuccess(Object data);

    protected abstract void onError(ServerException e);

    @Override
    public void onSuccess(String data) {
        final Object result = Callbacks.parse(data, Callbacks.dataType(this));
        Callbacks.onMain(new Runnable() {
            @Override
            public void run() {
                onSuccess(result);
            }
        });
    }

    @Override
    public void onFailure(final String code, String fullMessage, String alert, final String message) {
        Callbacks.onMain(new Runnable() {
            @Override
            public void run() {
                onError(new ServerException(code, message));
            }
        });
    }
}
