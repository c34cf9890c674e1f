/*
 * A click listener that ends the group screen it was given.
 */
package com.quavedor.shape.activity.group;

import android.view.View;

/**
 * Closes the screen.
 */
class BackClickListener implements View.OnClickListener {
    private final GroupActivity activity;

    BackClickListener(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
