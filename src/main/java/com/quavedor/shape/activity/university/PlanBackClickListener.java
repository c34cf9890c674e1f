/*
 * Finishes AllPlanActivity on click, returning to whichever screen opened it.
 */
package com.quavedor.shape.activity.university;

import android.view.View;

/**
 * Back on the all-plans screen: closes it.
 */
class PlanBackClickListener implements View.OnClickListener {
    private final AllPlanActivity activity;

    PlanBackClickListener(AllPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
