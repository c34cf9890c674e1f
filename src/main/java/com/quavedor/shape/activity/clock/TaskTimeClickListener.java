package com.quavedor.shape.activity.clock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Set by MyClockCreateActivity's view binder on one clickable view: hands the click to the screen's onClick.
 */
class TaskTimeClickListener extends DebouncingOnClickListener {

    private final MyClockCreateActivity target;

    TaskTimeClickListener(Object binder, MyClockCreateActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
