package com.quavedor.shape.activity.start;

import android.view.View;

/**
 * The recommended-angels step's button: on to the last start step.
 */
class Start4ButtonClickListener implements View.OnClickListener {

    private final Start4Activity activity;

    Start4ButtonClickListener(Start4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Start5Activity.start(activity);
    }
}
