package com.quavedor.shape.activity.start;

import android.view.View;

/**
 * Back on the recommended-angels step: closes the screen.
 */
class Start4BackClickListener implements View.OnClickListener {

    private final Start4Activity activity;

    Start4BackClickListener(Start4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
