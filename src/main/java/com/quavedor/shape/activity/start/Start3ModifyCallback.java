/*
 * Handles the answer to the request that saves the start details. Success opens the next step from
 * this screen, and failure shows the server's message; both run on the main thread.
 */
package com.quavedor.shape.activity.start;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.ToastUtil;

/**
 * The server took the start details: the next step (recommended angels) opens.
 */
class Start3ModifyCallback implements HttpApi.HttpCallback {

    private final Start3Activity activity;

    Start3ModifyCallback(Start3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        // The body of the answer is not read; any success moves on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Start4Activity.start(activity);
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, final String message) {
        // The screen stays open, so the user can press the button again.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(message);
            }
        });
    }
}
