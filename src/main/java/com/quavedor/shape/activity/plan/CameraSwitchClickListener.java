package com.quavedor.shape.activity.plan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Set by PlanCameraActivity's view binder on one clickable view: hands the click to the screen's onClick.
 */
class CameraSwitchClickListener extends DebouncingOnClickListener {

    private final PlanCameraActivity target;

    CameraSwitchClickListener(Object binder, PlanCameraActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
