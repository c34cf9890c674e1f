/*
 * Relays the user_enrolled_programs answer to UserProfilePlanFragment.runOnMainThread. Success
 * sends the raw data with "1" and no message. Failure sends only the refusal's short message, and
 * code, fullMessage and alert are dropped.
 */
package com.quavedor.shape.activity.user;

import com.quavedor.shape.http.HttpApi;

/**
 * user_enrolled_programs: hands the answer (or the refusal) to the plan page.
 */
class CourseCommentSendListener implements HttpApi.HttpCallback {
    private final UserProfilePlanFragment fragment;

    CourseCommentSendListener(UserProfilePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        fragment.runOnMainThread(data, "1", null);
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        fragment.runOnMainThread(null, null, message);
    }
}
