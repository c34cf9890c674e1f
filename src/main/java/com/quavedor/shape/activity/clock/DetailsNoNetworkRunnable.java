package com.quavedor.shape.activity.clock;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Run on the main thread when MyClockDetailsActivity hears the network is gone: shows the "no network" dialog
 * and keeps it in the screen's progressDialog, which the screen dismisses once a network is back.
 */
class DetailsNoNetworkRunnable implements Runnable {

    private final MyClockDetailsActivity activity;

    DetailsNoNetworkRunnable(MyClockDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            return;
        }
        activity.progressDialog = new MaterialDialog.Builder(activity)
                .title("网络未连接")
                .content("请检查网络设置后重试")
                .positiveText("确定")
                .show();
    }
}
