/*
 * Click listener that finishes the photo viewer activity it was built with, closing the viewer and
 * returning to the screen below.
 */
package com.quavedor.shape.activity.angel;

import android.view.View;

/**
 * The viewer's close button.
 */
class PhotoCloseClickListener implements View.OnClickListener {
    private final LookPhotoActivity activity;

    PhotoCloseClickListener(LookPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
