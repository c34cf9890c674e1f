package com.quavedor.shape.activity.clock;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Run on the main thread when MyClockTimerActivity hears the network is gone: shows the "no network" dialog
 * and keeps it in the screen's dialog, which the screen dismisses once a network is back.
 */
class TimerDisconnectedRunnable implements Runnable {

    private final MyClockTimerActivity activity;

    TimerDisconnectedRunnable(MyClockTimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.dialog != null && activity.dialog.isShowing()) {
            return;
        }
        activity.dialog = new MaterialDialog.Builder(activity)
                .title("网络未连接")
                .content("请检查网络设置后重试")
                .positiveText("确定")
                .show();
    }
}
