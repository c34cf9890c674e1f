package com.quavedor.shape.activity.group;

import android.view.View;

/**
 * The sixth member avatar of the group, bound by the view binder: hands the tap to onClick of the screen.
 */
class GroupSixClickListener implements View.OnClickListener {
    private final Object binder;
    private final GroupActivity target;

    GroupSixClickListener(Object binder, GroupActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
