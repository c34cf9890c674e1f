/*
 * Finishes ShapeUniversityActivity when its back arrow is tapped, so the user returns to the
 * screen beneath it.
 */
package com.quavedor.shape.activity.main;

import android.view.View;

/** ShapeUniversityActivity's back arrow. */
class ShapeUniversityBackClickListener implements View.OnClickListener {
    private final ShapeUniversityActivity activity;

    ShapeUniversityBackClickListener(ShapeUniversityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
