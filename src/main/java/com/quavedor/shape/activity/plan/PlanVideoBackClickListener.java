/*
 * Ignores the clicked view and finishes PlanVideoActivity on every click, so any back control can
 * use it.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;

/**
 * Closes the screen it is set on.
 */
class PlanVideoBackClickListener implements View.OnClickListener {

    private final PlanVideoActivity activity;

    PlanVideoBackClickListener(PlanVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
