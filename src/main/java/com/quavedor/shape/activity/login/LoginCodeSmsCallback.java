/*
 * Passes the answer to a verification-code request to the fragment's postToUiIfAdded, with either
 * a "sent" status or the server's error code.
 */
package com.quavedor.shape.activity.login;

import com.quavedor.shape.http.HttpApi;

/** Answer to LoginCodeFragment's code request, handed to the screen. */
class LoginCodeSmsCallback implements HttpApi.HttpCallback {
    private final LoginCodeFragment fragment;

    LoginCodeSmsCallback(LoginCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        // "sent" is not "1", so the result handler only toasts this text and does not try to save
        // a session.
        fragment.postToUiIfAdded("sent", "验证码已发送", data);
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        fragment.postToUiIfAdded(code, message, null);
    }
}
