/*
 * Serves two requests, and the constructor decides which. Built with a SignUpJsBridge, it treats
 * success as a completed sign-up and toasts before closing ShipSignUpActivity. Built with a
 * MyInfoActivity, it parses user_info and fills the profile rows. In both modes, failures toast
 * the server's message on the matching activity.
 */
package com.quavedor.shape.activity.main;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two answers: MyInfoActivity's my_user_info (the profile fills the rows) and ShipSignUpActivity's
 * sign-up form (the page is told the result).
 */
class UserInfoCallback implements HttpApi.HttpCallback {
    /**
     * Exactly one of these two fields is set by the constructor. A non-null bridge selects the
     * sign-up mode in both callbacks.
     */
    private MyInfoActivity infoActivity;
    private ShipSignUpActivity.SignUpJsBridge bridge;

    UserInfoCallback(MyInfoActivity activity) {
        this.infoActivity = activity;
    }

    UserInfoCallback(ShipSignUpActivity.SignUpJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onSuccess(String data) {
        if (bridge != null) {
            final ShipSignUpActivity activity = JsBridges.activity(bridge);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show("报名成功");
                    activity.finish();
                }
            });
            return;
        }
        final JSONObject info;
        try {
            info = new JSONObject(data).getJSONObject("user_info");
        } catch (JSONException e) {
            // A reply without a user_info object ends here and leaves the rows unchanged.
            return;
        }
        infoActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                infoActivity.tvMyInfoNickname.setText(info.optString("nickname"));
                String sex = info.optString("sex");
                // Sex arrives as a code: "1" shows 男 and "2" shows 女. Anything else, including a
                // missing value, clears the row.
                infoActivity.tvMyInfoSex.setText("1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "");
                infoActivity.tvMyInfoBirthday.setText(info.optString("birthday"));
                infoActivity.tvMyInfoHeight.setText(info.optString("height"));
                infoActivity.tvMyInfoWeight.setText(info.optString("weight"));
            }
        });
        // Avatar, targets and introduction go through updateInfoOnUi, which is called directly
        // from this callback and not inside the posted runnable.
        infoActivity.updateInfoOnUi(info.optString("photo_thumb"), info.optString("targets"), info.optString("about_me"));
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, final String message) {
        final android.app.Activity activity = bridge != null ? JsBridges.activity(bridge) : infoActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        });
    }
}
