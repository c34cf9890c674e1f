/*
 * It takes any Activity, so this one class can serve as the back button on several screens; a
 * click finishes that activity.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;
import android.app.Activity;

/**
 * Closes the screen it is set on.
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
