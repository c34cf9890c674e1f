package com.quavedor.shape.activity.main;

import com.bigkoo.pickerview.listener.OnDismissListener;

/** MyInfoActivity's target picker closed without a choice: nothing changes. */
class InterestsCancelListener implements OnDismissListener {
    private final MyInfoActivity activity;

    InterestsCancelListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(Object o) {
    }
}
