package com.quavedor.shape.activity.university.angel;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.quavedor.shape.http.HttpCallback;

/**
 * The answer to user/follow: the button tells whether the user now follows the teacher, and the fans count follows. HttpApi answers on its own thread, so the screen is updated on the main thread.
 */
class FollowCallback extends HttpCallback {
    private final ProfileAngelActivity activity;

    FollowCallback(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String response) {
        final JSONObject data;
        try {
            data = new JSONObject(response);
        } catch (JSONException e) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean followed = "1".equals(data.optString("status"));
                activity.btProfileAngleFocus.setText(followed ? "已关注" : "关注");
                activity.tvProfileAngleFans.setText(data.optString("fansNum"));
                Toast.makeText(activity, followed ? "关注成功" : "已取消关注", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onFailure(int code) {
        // Not reached: the refusal's text is shown by the four-argument form below.
    }

    @Override
    public void onFailure(String code, String msg, String alert, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
