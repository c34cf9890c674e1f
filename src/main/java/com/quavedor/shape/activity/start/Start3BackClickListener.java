package com.quavedor.shape.activity.start;

import android.view.View;

/**
 * Back on the interests step: closes the screen.
 */
class Start3BackClickListener implements View.OnClickListener {

    private final Start3Activity activity;

    Start3BackClickListener(Start3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
