/*
 * Finishes the picture viewer screen when the view it is set on is clicked.
 */
package com.quavedor.shape.activity.plan;

import android.view.View;

/**
 * Closes the screen it is set on.
 */
class DetailImagesClickListener implements View.OnClickListener {

    private final PlanDynamicDetailImagesActivity activity;

    DetailImagesClickListener(PlanDynamicDetailImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
