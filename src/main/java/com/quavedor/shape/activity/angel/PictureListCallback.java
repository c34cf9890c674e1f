/*
 * Callback for the picture-list request that forwards the result to updateUi. Success passes the
 * data; failure passes null data with the code and message.
 */
package com.quavedor.shape.activity.angel;

import com.quavedor.shape.http.HttpApi;

/**
 * user_tweet_photos: hands the answer (or the refusal) to the fragment's UI update.
 */
class PictureListCallback implements HttpApi.HttpCallback {
    private final AngelProfilePictureFragment fragment;

    PictureListCallback(AngelProfilePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        // The isAdded check drops an answer that arrives after the fragment has left its activity.
        if (fragment.isAdded()) {
            fragment.updateUi(data, null, null);
        }
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        if (fragment.isAdded()) {
            fragment.updateUi(null, code, message);
        }
    }
}
