/*
 * Opens the detail screen of the followed tweet at its bound position. The id is read from the
 * adapter's list at tap time, so the row's current item is used.
 */
package com.quavedor.shape.activity.star;

import android.view.View;

/**
 * A followed tweet's row opens the tweet.
 */
class FocusItemClickListener implements View.OnClickListener {
    private final StarFocusFragment.FocusTweetAdapter adapter;
    private final int position;

    FocusItemClickListener(StarFocusFragment.FocusTweetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TweetDetails.open(v.getContext(), adapter.tweets.get(position).getId());
    }
}
