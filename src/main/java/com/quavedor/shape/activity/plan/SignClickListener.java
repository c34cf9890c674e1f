package com.quavedor.shape.activity.plan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Set by PlanWebActivity's view binder on one clickable view: hands the click to the screen's onClick.
 */
class SignClickListener extends DebouncingOnClickListener {

    private final PlanWebActivity target;

    SignClickListener(Object binder, PlanWebActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick();
    }
}
