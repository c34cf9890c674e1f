/*
 * Passes the user_tweets answer to UserProfileDynamicFragment.updateTweets with the other two
 * arguments null. A refusal does nothing, so the page keeps what it shows and no message appears.
 */
package com.quavedor.shape.activity.user;

import com.quavedor.shape.http.HttpApi;

/**
 * user_tweets: hands the tweets to the fragment's UI update.
 */
class TweetsCallback implements HttpApi.HttpCallback {
    private final UserProfileDynamicFragment fragment;

    TweetsCallback(UserProfileDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        fragment.updateTweets(data, null, null);
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
    }
}
