package com.quavedor.shape.activity.group;

import android.view.View;

/**
 * The fourth member avatar of the group, bound by the view binder: hands the tap to onClick of the screen.
 */
class GroupFourClickListener implements View.OnClickListener {
    private final Object binder;
    private final GroupActivity target;

    GroupFourClickListener(Object binder, GroupActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
