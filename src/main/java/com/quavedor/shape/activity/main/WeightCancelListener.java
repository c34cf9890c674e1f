package com.quavedor.shape.activity.main;

import com.bigkoo.pickerview.listener.OnDismissListener;

/** MyInfoActivity's weight picker closed without a choice: nothing changes. */
class WeightCancelListener implements OnDismissListener {
    private final MyInfoActivity activity;

    WeightCancelListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(Object o) {
    }
}
