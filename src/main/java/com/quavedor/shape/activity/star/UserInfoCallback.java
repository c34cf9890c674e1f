/*
 * Once the user_info request succeeds, opens the profile screen for the user id this callback was
 * built with. The body of the answer is not read.
 */
package com.quavedor.shape.activity.star;

import android.content.Intent;

import com.quavedor.shape.activity.angel.AngelProfileActivity;
import com.quavedor.shape.http.HttpApi;

/**
 * user_info for a tapped user: opens that user's profile once the server knows them.
 */
class UserInfoCallback implements HttpApi.HttpCallback {
    private final StarSelectFragment fragment;
    private final String userId;

    UserInfoCallback(StarSelectFragment fragment, String userId) {
        this.fragment = fragment;
        this.userId = userId;
    }

    @Override
    public void onSuccess(String data) {
        // A detached fragment cannot start an activity, so a late answer is dropped; failures open
        // nothing.
        if (fragment.isAdded()) {
            Intent intent = new Intent(fragment.getActivity(), AngelProfileActivity.class);
            intent.putExtra("user_id", userId);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
