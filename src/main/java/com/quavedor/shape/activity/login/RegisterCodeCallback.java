/*
 * Turns the sign-up request's outcome into a call to RegisterCodeActivity.postToUiThread: success
 * becomes status "1" with a fixed success message and the response data, and failure passes the
 * server's code and message with null data.
 */
package com.quavedor.shape.activity.login;

import com.quavedor.shape.http.HttpApi;

/** Answer to RegisterCodeActivity's sign-up, handed to the screen. */
class RegisterCodeCallback implements HttpApi.HttpCallback {
    private final RegisterCodeActivity activity;

    RegisterCodeCallback(RegisterCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.postToUiThread("1", "注册成功", data);
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        activity.postToUiThread(code, message, null);
    }
}
