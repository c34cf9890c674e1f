/*
 * Callback for the user_tweets request. On success the raw answer goes to the fragment's
 * postUiUpdate as the third argument, with null for the first two.
 */
package com.quavedor.shape.activity.angel;

import com.quavedor.shape.http.HttpApi;

/**
 * user_tweets: hands the tweets to the fragment's UI update.
 */
class TweetsCallback implements HttpApi.HttpCallback {
    private final AngelProfileDynamicFragment fragment;

    TweetsCallback(AngelProfileDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        fragment.postUiUpdate(null, null, data);
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
