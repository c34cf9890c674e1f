/*
 * Passes the raw hot-select answer to the fragment in the third update slot. Cover and banners
 * stay null, so only the tweet list is rebuilt; failures change nothing.
 */
package com.quavedor.shape.activity.star;

import com.quavedor.shape.http.HttpApi;

/**
 * elite_tweets: hands the hot-select tweets to the fragment's UI update.
 */
class EliteTweetsCallback implements HttpApi.HttpCallback {
    private final StarSelectFragment fragment;

    EliteTweetsCallback(StarSelectFragment fragment) {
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
