/*
 * Closes ShapeWebViewActivity with finish when the back arrow in its title bar is tapped.
 */
package com.quavedor.shape.activity.main;

import android.view.View;

/** ShapeWebViewActivity's back arrow. */
class ShapeWebBackClickListener implements View.OnClickListener {
    private final ShapeWebViewActivity activity;

    ShapeWebBackClickListener(ShapeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
