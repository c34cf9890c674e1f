/*
 * A click listener that ends the Activity it was given, so a tap returns to whatever screen lies
 * below it.
 */
package com.quavedor.shape.activity.dynamic;

import android.view.View;

/**
 * Closes the screen.
 */
class TitleBackClickListener implements View.OnClickListener {
    private final android.app.Activity activity;

    TitleBackClickListener(android.app.Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
