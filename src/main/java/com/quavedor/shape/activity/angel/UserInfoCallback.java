/*
 * Callback for the shown profile's user_info request. It parses the user once and fills fans,
 * follows, introduction, follow label, finish ratio and both avatar images on the main thread. It
 * then passes the nickname, wake count and program count to the activity's postUiUpdate.
 */
package com.quavedor.shape.activity.angel;

import com.quavedor.shape.activity.star.StarHttp;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.UserInfoEntity;
import com.quavedor.shape.util.ImageLoader;

/**
 * user_info for the profile shown: fills the header.
 */
class UserInfoCallback implements HttpApi.HttpCallback {
    private final AngelProfileActivity activity;

    UserInfoCallback(AngelProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        final UserInfoEntity user = StarHttp.parse(data, UserInfoEntity.class);
        // An answer that does not parse changes nothing in the header.
        if (user == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.tvAngelProfileFans.setText(user.getFollowerCount());
                activity.tvAngelProfileAttentions.setText(user.getFollowedCount());
                activity.tvAngelProfileIntroduce.setText(user.getAboutMe());
                activity.tvAngelProfileAttention.setText("1".equals(user.getFollowed()) ? "已关注" : "+关注");
                activity.tvAngelProfileAwakenSuccess.setText(user.getFinishRatio());
                ImageLoader.loadAvatar(activity, user.getAvatarUrl(), activity.ivAngelProfilePhoto);
                // The same avatar URL feeds both the round photo and the background image view.
                ImageLoader.loadImage(activity, user.getAvatarUrl(), activity.ivUserAvatarBlurBitmap);
            }
        });
        activity.postUiUpdate(user.getNickname(), user.getWakeCount(), user.getProgramCount());
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
