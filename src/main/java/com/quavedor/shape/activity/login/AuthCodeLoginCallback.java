/*
 * Handles the login answer for LoginCodeActivity. On the UI thread it saves the session and opens
 * the main screen. On failure it toasts the server's message.
 */
package com.quavedor.shape.activity.login;

import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.http.HttpApi;

/** Answer to LoginCodeActivity's log-in: the session is kept and the main screen opens. */
class AuthCodeLoginCallback implements HttpApi.HttpCallback {
    private final LoginCodeActivity activity;

    AuthCodeLoginCallback(LoginCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String data) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The main screen opens only if LoginResult.save reports success. Otherwise the
                // user stays on the login screen with no message shown.
                if (LoginResult.save(data)) {
                    LoginResult.openMain(activity);
                }
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, final String alert, final String message) {
        // Only the message parameter is shown, posted to the UI thread because toasts are shown
        // from there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        });
    }
}
