package com.quavedor.shape.activity.main;

import com.bigkoo.pickerview.listener.OnDismissListener;

/** MyInfoActivity's height picker closed without a choice: nothing changes. */
class HeightCancelListener implements OnDismissListener {
    private final MyInfoActivity activity;

    HeightCancelListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(Object o) {
    }
}
