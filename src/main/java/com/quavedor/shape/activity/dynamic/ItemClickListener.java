/*
 * Maps a tapped row of MyDynamicActivity's list to the tweet at the same place in activity.tweets,
 * then opens its details through TweetDetails.open with that tweet's id.
 */
package com.quavedor.shape.activity.dynamic;

import android.view.View;
import android.widget.AdapterView;

import com.quavedor.shape.activity.star.TweetDetails;

/**
 * A row of the list opens its tweet.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
    private final MyDynamicActivity activity;

    ItemClickListener(MyDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header views take the first positions, so with one header, position 3 becomes tweets
        // index 2.
        int index = position - activity.listView.getHeaderViewsCount();
        // Taps on a header (negative index), on a row past the end, or before tweets is loaded
        // open nothing.
        if (activity.tweets != null && index >= 0 && index < activity.tweets.size()) {
            TweetDetails.open(activity, activity.tweets.get(index).getId());
        }
    }
}
