package com.quavedor.shape.activity.plan;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Run on the main thread when PlanClearActivity hears the network is gone: shows the "no network" dialog
 * and keeps it in the screen's dialog, which the screen dismisses once a network is back.
 */
class ClearNoNetworkRunnable implements Runnable {

    private final PlanClearActivity activity;

    ClearNoNetworkRunnable(PlanClearActivity activity) {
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
