/*
 * Relays the user_tweet_photos answer to UserProfilePictureFragment.runOnMainThread. Success sends
 * the raw data with "1" and no message. Failure sends only the refusal's short message and drops
 * the other three values.
 */
package com.quavedor.shape.activity.user;

import com.quavedor.shape.http.HttpApi;

/**
 * user_tweet_photos: hands the answer (or the refusal) to the picture page.
 */
class CourseRefreshListener implements HttpApi.HttpCallback {
    private final UserProfilePictureFragment fragment;

    CourseRefreshListener(UserProfilePictureFragment fragment) {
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
