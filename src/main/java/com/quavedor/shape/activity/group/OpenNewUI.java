/*
 * A static helper that opens tweet details from group pages by passing the activity and tweet id
 * to TweetDetails.
 */
package com.quavedor.shape.activity.group;

import android.app.Activity;

import com.quavedor.shape.activity.star.TweetDetails;

/**
 * Screens the group pages open.
 */
final class OpenNewUI {
    private OpenNewUI() {
    }

    static void openDynamicDetails(Activity activity, String tweetId) {
        TweetDetails.open(activity, tweetId);
    }
}
