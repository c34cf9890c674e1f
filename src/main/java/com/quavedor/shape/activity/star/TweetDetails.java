/*
 * Starts the tweet detail screen from any context, putting the tweet id under the extra key that
 * screen reads. The followed, hot-select and grid click handlers all open tweets through it.
 */
package com.quavedor.shape.activity.star;

import android.content.Context;
import android.content.Intent;

import com.quavedor.shape.module.dynamic.activity.DynamicDetailActivity;

/**
 * Opens a tweet's detail screen (the program's DynamicDetailActivity reads "intent_tweet_id").
 */
public final class TweetDetails {
    private TweetDetails() {
    }

    public static void open(Context context, String tweetId) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("intent_tweet_id", tweetId);
        context.startActivity(intent);
    }
}
