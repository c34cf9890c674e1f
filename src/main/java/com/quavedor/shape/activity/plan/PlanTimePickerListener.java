package com.quavedor.shape.activity.plan;

import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * Told when PlanTimeActivity's time picker closes; the choice itself comes through
 * PlanTimeOptionsListener, so closing leaves the screen as it is.
 */
class PlanTimePickerListener implements OnDismissListener {

    private final PlanTimeActivity activity;

    PlanTimePickerListener(PlanTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(Object o) {
    }
}
