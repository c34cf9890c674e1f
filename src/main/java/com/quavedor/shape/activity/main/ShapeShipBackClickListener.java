/*
 * Closes ShapeShipActivity with finish when its back arrow is tapped, returning to the screen
 * beneath it.
 */
package com.quavedor.shape.activity.main;

import android.view.View;

/** ShapeShipActivity's back arrow. */
class ShapeShipBackClickListener implements View.OnClickListener {
    private final ShapeShipActivity activity;

    ShapeShipBackClickListener(ShapeShipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
