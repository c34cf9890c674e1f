package com.quavedor.shape.http;

import com.squareup.okhttp.Request;

/**
 * An older-API callback with okhttp's callback shape, each step on the main thread: onResponse
 * with the reply's data parsed into T (the raw text for String) or onError with a
 * {@link ServerException} (code and message; HttpApi hands no request over, so request is null),
 * then onFinish.
 */
public abstract class ResultCallback<T> implements HttpApi.HttpCallback {

    public abstract void onFinish();

    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(T response);

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(String data) {
        final T response = (T) Callbacks.parse(data, Callbacks.dataType(this));
        Callbacks.onMain(new Runnable() {
            @Override
            public void run() {
                onResponse(response);
                onFinish();
            }
        });
    }

    @Override
    public void onFailure(final String code, String fullMessage, String alert, final String message) {
        Callbacks.onMain(new Runnable() {
            @Override
            public void run() {
                onError(null, new ServerException(code, message));
                onFinish();
            }
        });
    }
}
