/*
 * Opens the details of the tweet shown at a fixed row of the dynamics list.
 */
package com.quavedor.shape.activity.dynamic;

import android.view.View;

import com.quavedor.shape.activity.star.TweetDetails;

/**
 * The body of a tweet's row opens the tweet.
 */
class TweetClickListener implements View.OnClickListener {
    private final MyDynamicActivity.TweetAdapter adapter;
    /**
     * Fixed when the row is bound. The tweet is looked up by this index in the screen's list at
     * tap time, not when the listener was built.
     */
    private final int position;

    TweetClickListener(MyDynamicActivity.TweetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only works if the row's view was created with a MyDynamicActivity as its context,
        // because the tweets are read from that activity.
        MyDynamicActivity activity = (MyDynamicActivity) v.getContext();
        TweetDetails.open(activity, activity.tweets.get(position).getId());
    }
}
