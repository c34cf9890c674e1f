/*
 * Any click finishes PlanWebActivity. The clicked view is not used.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;

/**
 * Closes the screen it is set on.
 */
class PlanWebBackClickListener implements View.OnClickListener {

    private final PlanWebActivity activity;

    PlanWebBackClickListener(PlanWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
