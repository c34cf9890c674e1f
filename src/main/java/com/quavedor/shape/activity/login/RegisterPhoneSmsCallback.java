/*
 * Forwards the code request's outcome to RegisterPhoneActivity.postToUiThread: success becomes
 * status "1" with a fixed code-sent message and the data, and failure becomes the server's code
 * and message with null data.
 */
package com.quavedor.shape.activity.login;

import com.quavedor.shape.http.HttpApi;

/** Answer to RegisterPhoneActivity's code request, handed to the screen. */
class RegisterPhoneSmsCallback implements HttpApi.HttpCallback {
    private final RegisterPhoneActivity activity;

    RegisterPhoneSmsCallback(RegisterPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.postToUiThread("1", "验证码已发送", data);
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        activity.postToUiThread(code, message, null);
    }
}
