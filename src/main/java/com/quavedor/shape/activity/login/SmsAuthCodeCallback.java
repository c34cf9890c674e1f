/*
 * Only a failed code request has an effect on LoginCodeActivity: runOnUiThread moves the toast of
 * the server's message onto the UI thread.
 */
package com.quavedor.shape.activity.login;

import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.http.HttpApi;

/** Answer to LoginCodeActivity's code request: a refusal is shown; the countdown runs on. */
class SmsAuthCodeCallback implements HttpApi.HttpCallback {
    private final LoginCodeActivity activity;

    SmsAuthCodeCallback(LoginCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty body: a successful request leaves the screen as it is.
     */
    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        });
    }
}
