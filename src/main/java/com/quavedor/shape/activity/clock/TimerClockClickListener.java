package com.quavedor.shape.activity.clock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Set by MyClockTimerActivity's view binder on one clickable view: hands the click to the screen's onClick.
 */
class TimerClockClickListener extends DebouncingOnClickListener {

    private final MyClockTimerActivity target;

    TimerClockClickListener(Object binder, MyClockTimerActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick();
    }
}
