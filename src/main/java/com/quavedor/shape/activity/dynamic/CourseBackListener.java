package com.quavedor.shape.activity.dynamic;

import android.view.View;

/**
 * The right button of the title: leaves the details of the dynamic.
 */
class CourseBackListener implements View.OnClickListener {
    private final MyDynamicInfoActivity activity;

    CourseBackListener(MyDynamicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
