/*
 * Does not look at the clicked view. Every click finishes PlanExecuteTaskHorizontalActivity, so it
 * suits any back control on that screen.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;

/**
 * Closes the screen it is set on.
 */
class ExecuteTaskHorizontalBackClickListener implements View.OnClickListener {

    private final PlanExecuteTaskHorizontalActivity activity;

    ExecuteTaskHorizontalBackClickListener(PlanExecuteTaskHorizontalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
