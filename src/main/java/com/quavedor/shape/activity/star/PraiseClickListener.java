/*
 * Toggles the praise of the followed tweet at its bound position. It hands on the row's praise
 * view and both icons so that the server's answer can redraw that view.
 */
package com.quavedor.shape.activity.star;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * Praises or takes back the praise of a followed tweet.
 */
class PraiseClickListener implements View.OnClickListener {
    private final StarFocusFragment.FocusTweetAdapter adapter;
    private final int position;
    private final TextView spotView;
    private final Drawable praisedIcon;
    private final Drawable spotIcon;

    PraiseClickListener(StarFocusFragment.FocusTweetAdapter adapter, int position, TextView spotView,
            Drawable praisedIcon, Drawable spotIcon) {
        this.adapter = adapter;
        this.position = position;
        this.spotView = spotView;
        this.praisedIcon = praisedIcon;
        this.spotIcon = spotIcon;
    }

    @Override
    public void onClick(View v) {
        // The tweet id is read from the adapter's list at tap time rather than captured when the
        // row was bound.
        TweetPraise.toggle(v.getContext(), adapter.tweets.get(position).getId(), spotView, praisedIcon, spotIcon);
    }
}
