package com.quavedor.shape.http;

/**
 * An older-API callback that gives the screen, on the main thread, the reply's data parsed into T
 * (the raw text for String), or the server's message when the call failed.
 */
public abstract class BaseCallback<T> implements HttpApi.HttpCallback {

    public abstract void onRequestSucceed(Object obj);

    public abstract void onRequestFailedMessage(String message);

    @Override
    public void onSuccess(String data) {
        final Object result = Callbacks.parse(data, Callbacks.dataType(this));
        Callbacks.onMain(new Runnable() {
            @Override
            public void run() {
                onRequestSucceed(result);
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, final String alert, final String message) {
        Callbacks.onMain(new Runnable() {
            @Override
            public void run() {
                onRequestFailedMessage(message);
            }
        });
    }
}
