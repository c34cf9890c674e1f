/*
 * Receives the social-login callbacks during LoginActivity's third-party authorization. Each of
 * completion, error and cancel writes one log line naming the platform, and start does nothing.
 */
package com.quavedor.shape.activity.login;

import com.quavedor.shape.util.LogUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** LoginActivity's platform authorization steps (logged). */
class AuthListener implements UMAuthListener {
    private final LoginActivity activity;

    AuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * No work at the start of authorization, so nothing is logged here.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Only the platform is logged. The data map, action code and error in the other methods
        // are not read.
        LogUtil.e("THIRD_LOGIN", "authorized " + platform);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        LogUtil.e("THIRD_LOGIN", "error " + platform);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        LogUtil.e("THIRD_LOGIN", "cancelled " + platform);
    }
}
