package com.quavedor.shape.http;

import android.text.TextUtils;

import com.quavedor.shape.http.entity.ResponseEntity;

/**
 * An older-API callback with the request's whole course, each step on the main thread:
 * startPegasusRequest when it is made, then success with the reply (data parsed into T, the raw
 * text without a type argument) or info with the server's alert and error with its message (the
 * transport error's text when no reply came), then endPegasusRequest.
 */
public abstract class HttpRequestCallBack<T> implements HttpApi.HttpCallback {

    public HttpRequestCallBack() {
        Callbacks.onMain(new Runnable() {
            @Override
            public void run() {
                startPegasusRequest();
            }
        });
    }

    public abstract void success(ResponseEntity result);

    public abstract void startPegasusRequest();

    public abstract void endPegasusRequest();

    public abstract void error(String error);

    public abstract void info(String msg);

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(String data) {
        final ResponseEntity<T> result = new ResponseEntity<T>("1", null,
                (T) Callbacks.parse(data, Callbacks.dataType(this)));
        Callbacks.onMain(new Runnable() {
            @Override
            public void run() {
                success(result);
                endPegasusRequest();
            }
        });
    }

    @Override
    public void onFailure(final String code, String fullMessage, final String alert, final String message) {
        Callbacks.onMain(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(alert)) {
                    info(alert);
                }
                error(message != null ? message : code);
                endPegasusRequest();
            }
        });
    }
}
