/*
 * Opens the detail screen of the hot-select tweet at its bound position in the selection list,
 * reading the id from the adapter's list at tap time.
 */
package com.quavedor.shape.activity.star;

import android.view.View;

/**
 * A hot-select cell opens its tweet.
 */
class TweetItemClickListener implements View.OnClickListener {
    private final StarSelectFragment.TweetAdapter adapter;
    private final int position;

    TweetItemClickListener(StarSelectFragment.TweetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TweetDetails.open(v.getContext(), adapter.tweets.get(position).getId());
    }
}
