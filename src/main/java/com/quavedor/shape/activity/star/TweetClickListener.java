/*
 * Opens the hot-select tweet at its bound position on the grid screen. It passes the tweet id, the
 * stored user id and the author id to the activity.
 */
package com.quavedor.shape.activity.star;

import android.view.View;

import com.quavedor.shape.http.entity.StarSelectDynamicEntity;
import com.quavedor.shape.util.PreferenceUtil;

/**
 * A hot-select cell of the "more" grid opens its tweet.
 */
class TweetClickListener implements View.OnClickListener {
    private final HotSelectMoreActivity.TweetAdapter adapter;
    private final int position;

    TweetClickListener(HotSelectMoreActivity.TweetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The cast expects the cell's context to be the grid activity. The tweet is taken from
        // that activity's list, not from the adapter.
        HotSelectMoreActivity activity = (HotSelectMoreActivity) v.getContext();
        StarSelectDynamicEntity.TweetsBean tweet = activity.tweets.get(position);
        activity.runOnUi(tweet.getId(), PreferenceUtil.getString("user_id", "0"), tweet.getAuthorId());
    }
}
