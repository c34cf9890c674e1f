package com.quavedor.shape.activity.plan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Set by PlanImplementActivity's view binder on one clickable view: hands the click to the screen's onClick.
 */
class PlanImplementSignClickListener extends DebouncingOnClickListener {

    private final PlanImplementActivity target;

    PlanImplementSignClickListener(Object binder, PlanImplementActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick();
    }
}
