package com.quavedor.shape.activity.web;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.LogUtils;

/**
 * The answer of the page's own API (the page address's "api" field), asked with the user's id
 * when the page opens; the page gets nothing back from it, so it is only logged.
 */
class ExecuteCallback implements HttpApi.HttpCallback {

    private final JsActivity activity;

    ExecuteCallback(JsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.i("JS_PAGE_API", data);
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        LogUtils.e("JS_PAGE_API", code + " " + message);
    }
}
