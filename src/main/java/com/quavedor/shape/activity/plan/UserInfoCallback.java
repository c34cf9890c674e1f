/*
 * Turns a user_info answer into a single toast line, shown on the main thread through
 * ShowTipRunnable; a failure toasts the server's message the same way.
 */
package com.quavedor.shape.activity.plan;

import com.quavedor.shape.http.HttpApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * user_info's answer for a cheerer tapped on PlanDynamicDetailActivity: shows who it is (nickname
 * and about) as a tip.
 */
class UserInfoCallback implements HttpApi.HttpCallback {

    private final PlanDynamicDetailActivity activity;
    private final String userId;

    UserInfoCallback(PlanDynamicDetailActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSuccess(String data) {
        try {
            JSONObject user = new JSONObject(data).getJSONObject("user");
            String about = user.optString("about_me");
            activity.runOnUiThread(new ShowTipRunnable(activity,
                    user.optString("nickname") + (about.isEmpty() ? "" : "：" + about)));
        } catch (JSONException ignored) {
        }
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        activity.runOnUiThread(new ShowTipRunnable(activity, message));
    }
}
