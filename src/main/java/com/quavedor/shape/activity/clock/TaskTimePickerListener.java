package com.quavedor.shape.activity.clock;

import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * Told when MyClockCreateActivity's picker closes; the choice itself comes through the select listener, so
 * closing leaves the screen as it is.
 */
class TaskTimePickerListener implements OnDismissListener {

    private final MyClockCreateActivity activity;

    TaskTimePickerListener(MyClockCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(Object o) {
    }
}
