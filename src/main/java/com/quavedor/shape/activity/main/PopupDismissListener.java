package com.quavedor.shape.activity.main;

import android.widget.PopupWindow;

/** MyInfoActivity's photo menu closed: the screen is no longer dimmed. */
class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final MyInfoActivity activity;

    PopupDismissListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(activity, 1f);
    }
}
