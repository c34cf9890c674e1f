/*
 * Receives the social SDK's sign-in events for LoginActivity. On completion it copies the
 * platform's uid, access token and platform name into the activity's fields, passes the uid,
 * display name and avatar url to postResultToUi, and then starts the open-id log-in with a numeric
 * platform code. Errors and cancellations only show a toast.
 */
package com.quavedor.shape.activity.login;

import com.quavedor.shape.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * LoginActivity's platform sign-in: the platform's user id logs in with login_with_open_id
 * (platform codes as the last-used marker reads them: 1 WeChat, 2 QQ, 3 Weibo).
 */
class PlatformAuthListener implements UMAuthListener {
    private final LoginActivity activity;

    PlatformAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Anything that is not WEIXIN or QQ falls through to "3".
        String code = platform == SHARE_MEDIA.WEIXIN ? "1" : platform == SHARE_MEDIA.QQ ? "2" : "3";
        activity.openId = data.get("uid");
        activity.platformName = platform.toString();
        activity.accessToken = data.get("accessToken");
        activity.postResultToUi(activity.openId, data.get("name"), data.get("iconurl"));
        // Reads back the openId assigned above, so the assignment has to come first.
        activity.loginWithOpenId(activity.openId, code);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        ToastUtil.show("登录失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        ToastUtil.show("登录已取消");
    }
}
