/*
 * Handles the server's answer to an open-id log-in started from a social platform. Each outcome is
 * posted to the activity's UI thread: success stores the session through LoginResult.save, records
 * the platform code under plat_form and opens the main screen, while failure only toasts the
 * server's message.
 */
package com.quavedor.shape.activity.login;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;

/** Answer to LoginActivity's login_with_open_id: the session is kept, the platform remembered. */
class OpenIdCallback implements HttpApi.HttpCallback {
    private final LoginActivity activity;
    private final String platFrom;

    OpenIdCallback(LoginActivity activity, String platFrom) {
        this.activity = activity;
        this.platFrom = platFrom;
    }

    @Override
    public void onSuccess(final String data) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // plat_form is written only after save succeeds, so an answer without a token
                // leaves neither a platform marker nor a screen change.
                if (LoginResult.save(data)) {
                    PreferenceUtil.putString("plat_form", platFrom);
                    LoginResult.openMain(activity);
                }
            }
        });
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
