package com.quavedor.shape.activity.plan;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Run on the main thread when PlanExecuteTaskActivity hears the network is gone: shows the "no network" dialog
 * and keeps it in the screen's netDialog, which the screen dismisses once a network is back.
 */
class ExecuteTaskNoNetworkRunnable implements Runnable {

    private final PlanExecuteTaskActivity activity;

    ExecuteTaskNoNetworkRunnable(PlanExecuteTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.netDialog != null && activity.netDialog.isShowing()) {
            return;
        }
        activity.netDialog = new MaterialDialog.Builder(activity)
                .title("网络未连接")
                .content("请检查网络设置后重试")
                .positiveText("确定")
                .show();
    }
}
