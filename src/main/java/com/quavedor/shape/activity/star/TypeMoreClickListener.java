/*
 * Opens the full hot-select grid screen, started from the tapped view's own context, whichever
 * tweet group's "more" was tapped.
 */
package com.quavedor.shape.activity.star;

import android.content.Intent;
import android.view.View;

/**
 * "More" of a tweet group opens the whole hot-select list.
 */
class TypeMoreClickListener implements View.OnClickListener {
    private final StarSelectFragment.TweetGroupAdapter adapter;

    TypeMoreClickListener(StarSelectFragment.TweetGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), HotSelectMoreActivity.class));
    }
}
