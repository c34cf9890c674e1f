/*
 * Handles the user_info answer for a tapped member. The body is ignored, and AngelProfileActivity
 * is opened with the id given when the callback was built.
 */
package com.quavedor.shape.activity.group;

import android.content.Intent;

import com.quavedor.shape.activity.angel.AngelProfileActivity;
import com.quavedor.shape.http.HttpApi;

/**
 * user_info of a tapped member: opens that member's profile.
 */
class SendCommentCallback implements HttpApi.HttpCallback {
    private final GroupActivity activity;
    private final String userId;

    SendCommentCallback(GroupActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSuccess(String data) {
        // The id comes from the constructor, not from the answer. A failed request does nothing,
        // so no profile opens.
        Intent intent = new Intent(activity, AngelProfileActivity.class);
        intent.putExtra("user_id", userId);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
