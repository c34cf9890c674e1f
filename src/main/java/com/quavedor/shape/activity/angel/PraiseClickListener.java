/*
 * Click listener for the praise control of one tweet row. It passes the tweet id, the count view
 * and both icons to TweetPraise.toggle.
 */
package com.quavedor.shape.activity.angel;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.quavedor.shape.activity.star.TweetPraise;

/**
 * Praises or takes back the praise of a tweet on the profile.
 */
class PraiseClickListener implements View.OnClickListener {
    private final AngelProfileDynamicFragment.DynamicAdapter adapter;
    private final int position;
    private final TextView spotView;
    private final Drawable praisedIcon;
    private final Drawable spotIcon;

    PraiseClickListener(AngelProfileDynamicFragment.DynamicAdapter adapter, int position, TextView spotView,
            Drawable praisedIcon, Drawable spotIcon) {
        this.adapter = adapter;
        this.position = position;
        this.spotView = spotView;
        this.praisedIcon = praisedIcon;
        this.spotIcon = spotIcon;
    }

    @Override
    public void onClick(View v) {
        // The id is read from the adapter only when clicked, so it follows the list the adapter
        // holds at that moment; position must still be inside that list.
        TweetPraise.toggle(v.getContext(), adapter.tweets.get(position).getId(), spotView, praisedIcon, spotIcon);
    }
}
