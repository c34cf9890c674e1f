package com.quavedor.shape.activity.plan;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Run on the main thread when PlanDynamicDetailActivity hears the network is gone: shows the "no network" dialog
 * and keeps it in the screen's networkDialog, which the screen dismisses once a network is back.
 */
class NetworkDialogRunnable implements Runnable {

    private final PlanDynamicDetailActivity activity;

    NetworkDialogRunnable(PlanDynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.networkDialog != null && activity.networkDialog.isShowing()) {
            return;
        }
        activity.networkDialog = new MaterialDialog.Builder(activity)
                .title("网络未连接")
                .content("请检查网络设置后重试")
                .positiveText("确定")
                .show();
    }
}
