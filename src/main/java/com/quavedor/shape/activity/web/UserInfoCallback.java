package com.quavedor.shape.activity.web;

import com.quavedor.shape.activity.main.JsBridges;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.ToastUtil;

/**
 * The page's sign-up form (userInfo) was sent: on success the user is told and the page closes;
 * a refusal shows the server's message.
 */
class UserInfoCallback implements HttpApi.HttpCallback {

    private final JsActivity.JsInterface jsInterface;

    UserInfoCallback(JsActivity.JsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void onSuccess(String data) {
        final JsActivity activity = JsBridges.activity(jsInterface);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("报名成功");
                activity.finish();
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
