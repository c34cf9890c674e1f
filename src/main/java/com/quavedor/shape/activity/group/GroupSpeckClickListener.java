package com.quavedor.shape.activity.group;

import android.view.View;

/**
 * The speak button of the group, bound by the view binder: hands the tap to onClick of the screen.
 */
class GroupSpeckClickListener implements View.OnClickListener {
    private final Object binder;
    private final GroupActivity target;

    GroupSpeckClickListener(Object binder, GroupActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
