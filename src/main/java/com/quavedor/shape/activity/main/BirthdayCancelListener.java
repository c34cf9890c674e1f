package com.quavedor.shape.activity.main;

import com.bigkoo.pickerview.listener.OnDismissListener;

/** MyInfoActivity's birth year picker closed without a choice: nothing changes. */
class BirthdayCancelListener implements OnDismissListener {
    private final MyInfoActivity activity;

    BirthdayCancelListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(Object o) {
    }
}
