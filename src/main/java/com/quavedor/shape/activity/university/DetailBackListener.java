package com.quavedor.shape.activity.university;

import android.view.View;

/**
 * Back on the course detail page: closes it.
 */
class DetailBackListener implements View.OnClickListener {
    private final CourseDetailWebViewActivity activity;

    DetailBackListener(CourseDetailWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
