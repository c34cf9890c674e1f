/*
 * Does not use the clicked view. Any click on it finishes PlanTimeActivity.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;

/**
 * Closes the screen it is set on.
 */
class PlanTimeBackClickListener implements View.OnClickListener {

    private final PlanTimeActivity activity;

    PlanTimeBackClickListener(PlanTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
