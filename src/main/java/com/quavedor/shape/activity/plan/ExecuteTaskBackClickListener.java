/*
 * Ignores which view was clicked. Any click finishes PlanExecuteTaskActivity, so it can be set on
 * any back control.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;

/**
 * Closes the screen it is set on.
 */
class ExecuteTaskBackClickListener implements View.OnClickListener {

    private final PlanExecuteTaskActivity activity;

    ExecuteTaskBackClickListener(PlanExecuteTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
