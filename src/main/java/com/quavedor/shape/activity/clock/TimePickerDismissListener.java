package com.quavedor.shape.activity.clock;

import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * Told when MyClockFrequencyActivity's picker closes; the choice itself comes through the select listener, so
 * closing leaves the screen as it is.
 */
class TimePickerDismissListener implements OnDismissListener {

    private final MyClockFrequencyActivity activity;

    TimePickerDismissListener(MyClockFrequencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(Object o) {
    }
}
