/*
 * Click listener that finishes the fans and attention activity it was built with, returning to the
 * previous screen.
 */
package com.quavedor.shape.activity.attentionfans;

import android.view.View;

/**
 * Closes the screen.
 */
class BackClickListener implements View.OnClickListener {
    private final MyFansAndAttentionActivity activity;

    BackClickListener(MyFansAndAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
