/*
 * Any click on the view it is set on finishes PlanImageActivity. The view itself is never read.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;

/**
 * Closes the screen it is set on.
 */
class PlanImageClickListener implements View.OnClickListener {

    private final PlanImageActivity activity;

    PlanImageClickListener(PlanImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
