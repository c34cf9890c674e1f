/*
 * Runs as the answer to a user-info request. It parses the user, turns their followed flag around
 * into the follow parameter and sends follow_user with the stored token. The follow_user answer is
 * parsed again, and its followed flag and fan count go into the profile header on the main thread.
 * A refusal is shown as a toast.
 */
package com.quavedor.shape.activity.angel;

import com.quavedor.shape.activity.star.StarHttp;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.UserInfoEntity;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;

import java.util.HashMap;

/**
 * The attention button: with the user's current info at hand, follows them or stops following
 * (follow_user) and shows the new state and fan count.
 */
class AttentionCallback implements HttpApi.HttpCallback {
    private final AngelProfileActivity activity;

    AttentionCallback(AngelProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        UserInfoEntity user = StarHttp.parse(data, UserInfoEntity.class);
        if (user == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", activity.userId);
        // The current state decides the request. A followed value of "1" sends follow "0"; any
        // other value, null included, sends "1".
        params.put("follow", "1".equals(user.getFollowed()) ? "0" : "1");
        // The token defaults to "0" when no user_token is stored in the preferences.
        HttpApi.newInstance().execute(activity, activity, "follow_user", PreferenceUtil.getString("user_token", "0"),
                params, new HttpApi.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        final UserInfoEntity after = StarHttp.parse(data, UserInfoEntity.class);
                        // An answer that does not parse leaves the attention label and the fan
                        // count unchanged.
                        if (after == null) {
                            return;
                        }
                        // Views are touched only inside runOnUiThread, because Android allows view
                        // updates only on the main thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.tvAngelProfileAttention.setText("1".equals(after.getFollowed()) ? "已关注" : "+关注");
                                activity.tvAngelProfileFans.setText(after.getFollowerCount());
                            }
                        });
                    }

                    @Override
                    public void onFailure(String code, String fullMessage, String alert, final String message) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(activity, message);
                            }
                        });
                    }
                });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
