package com.quavedor.shape.activity.main;

import com.bigkoo.pickerview.listener.OnDismissListener;

/** MyInfoActivity's sex (1 男, 2 女) picker closed without a choice: nothing changes. */
class SexCancelListener implements OnDismissListener {
    private final MyInfoActivity activity;

    SexCancelListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(Object o) {
    }
}
