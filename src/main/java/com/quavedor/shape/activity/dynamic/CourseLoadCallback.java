package com.quavedor.shape.activity.dynamic;

import android.view.View;

/**
 * The share icon, bound by the view binder: hands the tap to onClick of the screen.
 */
class CourseLoadCallback implements View.OnClickListener {
    private final Object binder;
    private final MyDynamicInfoActivity target;

    CourseLoadCallback(Object binder, MyDynamicInfoActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick();
    }
}
