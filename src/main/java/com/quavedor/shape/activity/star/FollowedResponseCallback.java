/*
 * Parses the followed-tweets answer and, on the main thread, sets a fresh adapter over the
 * returned tweets and ends the pull-to-refresh. A failure ends the refresh and shows the server's
 * message as a toast.
 */
package com.quavedor.shape.activity.star;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.StarAttentionEntity;
import com.quavedor.shape.util.ToastUtil;

/**
 * followed_tweets: shows the tweets of followed users and ends a pull-to-refresh.
 */
class FollowedResponseCallback implements HttpApi.HttpCallback {
    private final StarFocusFragment fragment;

    FollowedResponseCallback(StarFocusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        final StarAttentionEntity entity = StarHttp.parse(data, StarAttentionEntity.class);
        // A detached fragment has no activity to post to, so the answer is dropped. A null or
        // unparsable answer also returns here, without ending the refresh.
        if (entity == null || entity.getTweets() == null || !fragment.isAdded()) {
            return;
        }
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.rlStarFocusFragment.setAdapter(fragment.new FocusTweetAdapter(fragment.getActivity(),
                        entity.getTweets()));
                fragment.rlStarFocusFragment.onRefreshComplete();
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, final String message) {
        // Same guard as on success: getActivity returns null once the fragment is detached.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.rlStarFocusFragment.onRefreshComplete();
                ToastUtil.show(fragment.getActivity(), message);
            }
        });
    }
}
