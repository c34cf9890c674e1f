package com.quavedor.shape.activity.login;

import android.app.Activity;
import android.content.Intent;

import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.util.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The log-in screens' common end: the answer's data ({"userInfo": {id, token, nickname, ...}})
 * is kept as the session, and the main screen opens.
 */
final class LoginResult {

    private LoginResult() {
    }

    /** Saves the session from the data string; false when it holds no token. */
    static boolean save(String data) {
        try {
            JSONObject info = new JSONObject(data).getJSONObject("userInfo");
            String token = info.optString("token");
            if (token.isEmpty()) {
                return false;
            }
            PreferenceUtil.putString("user_token", token);
            PreferenceUtil.putString("user_id", info.optString("id"));
            PreferenceUtil.putString("sp_user_nickname", info.optString("nickname"));
            PreferenceUtil.putString("sp_user_introduce", info.optString("aboutMe"));
            return true;
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }

    /** Opens the main screen and closes the log-in screen. */
    static void openMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
