/*
 * Passes a password-free code login answer to the fragment's postToUiIfAdded as a status, message
 * and result.
 */
package com.quavedor.shape.activity.login;

import com.quavedor.shape.http.HttpApi;

/** Answer to LoginCodeFragment's log-in, handed to the screen. */
class LoginCodeCallback implements HttpApi.HttpCallback {
    private final LoginCodeFragment fragment;

    LoginCodeCallback(LoginCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        // Success always uses status "1", the value LoginCodeResultRunnable requires before saving
        // the session.
        fragment.postToUiIfAdded("1", "登录成功", data);
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        // A failure passes the server code and a null result, so no session can be saved.
        fragment.postToUiIfAdded(code, message, null);
    }
}
