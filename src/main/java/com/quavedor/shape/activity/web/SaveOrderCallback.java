package com.quavedor.shape.activity.web;

import com.quavedor.shape.activity.main.JsBridges;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.ToastUtil;

/**
 * The page's order (saveOrder) was sent: the user is told it was placed, or the server's message
 * when it was refused.
 */
class SaveOrderCallback implements HttpApi.HttpCallback {

    private final JsActivity.JsInterface jsInterface;

    SaveOrderCallback(JsActivity.JsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void onSuccess(String data) {
        JsBridges.<JsActivity>activity(jsInterface).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("下单成功");
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, final String message) {
        JsBridges.<JsActivity>activity(jsInterface).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        });
    }
}
