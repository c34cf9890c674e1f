/*
 * Passes the password login answer to the fragment: status "1" with the data on success, or the
 * server code with a null result on failure.
 */
package com.quavedor.shape.activity.login;

import com.quavedor.shape.http.HttpApi;

/** Answer to LoginPasswordFragment's log-in, handed to the screen. */
class LoginPasswordCallback implements HttpApi.HttpCallback {
    private final LoginPasswordFragment fragment;

    LoginPasswordCallback(LoginPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        // Status "1" is the value the login result handling checks before it saves the session.
        fragment.postToUiIfAdded("1", "登录成功", data);
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        fragment.postToUiIfAdded(code, message, null);
    }
}
