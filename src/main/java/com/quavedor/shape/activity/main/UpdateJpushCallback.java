package com.quavedor.shape.activity.main;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.LogUtil;

/** Answer to WelcomeActivity's update_jpush_info (the push id is kept by the server; logged). */
class UpdateJpushCallback implements HttpApi.HttpCallback {
    private final WelcomeActivity activity;

    UpdateJpushCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtil.e("JPUSH", "registration id sent");
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        LogUtil.e("JPUSH", "registration id not sent: " + fullMessage);
    }
}
