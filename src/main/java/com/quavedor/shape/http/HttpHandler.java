package com.quavedor.shape.http;

/**
 * An older-API callback that gives the screen, on the main thread, the reply's data parsed into T,
 * or the failure's message with its type ({@link #TYPE_SERVER}: the server refused the call,
 * {@link #TYPE_NETWORK}: no reply came).
 */
public abstract class HttpHandler<T> implements HttpApi.HttpCallback {

    public static final int TYPE_SERVER = 1;
    public static final int TYPE_NETWORK = 2;

    public abstract void onSuccess(T result);

    public abstract void onError(String msg, int type);

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(String data) {
        final T result = (T) Callbacks.parse(data, Callbacks.dataType(this));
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
                if (message == null && alert == null) {
                    onError(code, TYPE_NETWORK);
                } else {
                    onError(message, TYPE_SERVER);
                }
            }
        });
    }
}
