/*
 * Finishes the activity it was built with whenever the clicked view is tapped, closing that
 * screen.
 */
package com.quavedor.shape.activity.star;

import android.app.Activity;
import android.view.View;

/**
 * Closes the screen.
 */
class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
