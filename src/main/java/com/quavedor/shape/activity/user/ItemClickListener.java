/*
 * Opens a tweet from its row. The listener keeps the adapter and the row's position, and a click
 * reads that tweet's id from adapter.tweets at that moment for TweetDetails.open.
 */
package com.quavedor.shape.activity.user;

import android.view.View;

import com.quavedor.shape.activity.star.TweetDetails;

/**
 * A tweet's row opens the tweet.
 */
class ItemClickListener implements View.OnClickListener {
    private final UserProfileDynamicFragment.TweetAdapter adapter;
    private final int position;

    ItemClickListener(UserProfileDynamicFragment.TweetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TweetDetails.open(v.getContext(), adapter.tweets.get(position).getId());
    }
}
