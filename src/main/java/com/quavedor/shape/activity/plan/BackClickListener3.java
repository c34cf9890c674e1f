package com.quavedor.shape.activity.plan;

import android.view.View;

/**
 * Closes the screen it is set on.
 */
class BackClickListener3 implements View.OnClickListener {

    private final PlanWebActivity activity;

    BackClickListener3(PlanWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
