package com.quavedor.shape.activity.start;

import android.view.View;

/**
 * Back on the last start step: closes the screen.
 */
class Start5BackClickListener implements View.OnClickListener {

    private final Start5Activity activity;

    Start5BackClickListener(Start5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
