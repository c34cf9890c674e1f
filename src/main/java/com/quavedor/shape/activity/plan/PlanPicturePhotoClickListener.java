package com.quavedor.shape.activity.plan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Set by PlanPictureActivity's view binder on one clickable view: hands the click to the screen's onClick.
 */
class PlanPicturePhotoClickListener extends DebouncingOnClickListener {

    private final PlanPictureActivity target;

    PlanPicturePhotoClickListener(Object binder, PlanPictureActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
