package com.quavedor.shape.activity.badge;

import com.quavedor.shape.http.HttpApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * my_user_info for the badge dialog: keeps the user's nickname and avatar, which the share card
 * needs (the share button does nothing until they are known).
 */
class UserInfoCallback implements HttpApi.HttpCallback {

    private final BadgeDialogFragment fragment;

    UserInfoCallback(BadgeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        JSONObject info;
        try {
            info = new JSONObject(data).getJSONObject("user_info");
        } catch (JSONException e) {
            return;
        }
        fragment.badgeTitle = info.optString("nickname");
        fragment.badgeUrl = info.optString("photo_thumb");
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
