package com.quavedor.shape.activity.university.angel;

import android.widget.Toast;

import android.view.View;

import com.quavedor.shape.util.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

import com.quavedor.shape.http.HttpCallback;

/**
 * The answer to user/getInfo: the teacher's picture, name, about text, fans and follows, and whether the user follows them. HttpApi answers on its own thread, so the screen is updated on the main thread.
 */
class UserInfoCallback extends HttpCallback {
    private final ProfileAngelActivity activity;

    UserInfoCallback(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String response) {
        final JSONObject user;
        try {
            user = new JSONObject(response).getJSONObject("user");
        } catch (JSONException e) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.angelNickname = user.optString("nickname");
                activity.angelIntro = user.optString("aboutMe");
                activity.tvProfileAngleName.setText(activity.angelNickname);
                activity.tvProfileAngelAbout.setText(activity.angelIntro);
                activity.tvProfileAngleFans.setText(user.optString("fansNum"));
                activity.tvProfileAngleFocus.setText(user.optString("followedNum"));
                activity.btProfileAngleFocus.setText("1".equals(user.optString("followed")) ? "已关注" : "关注");
                ImageLoader.load(activity, activity.circleViewProfileAngel, user.optString("avatarUrl"));
                if (!user.optString("bgPicture").isEmpty()) {
                    ImageLoader.load(activity, activity.ivProfileAngelImage, user.optString("bgPicture"));
                }
                activity.llProfileAngelInfo.setVisibility(View.VISIBLE);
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
