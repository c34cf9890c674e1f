/*
 * Builds and shows a no-network dialog over WelcomeActivity that cannot be cancelled, and keeps it
 * in networkDialog, the same field NoNetworkRunnable writes.
 */
package com.quavedor.shape.activity.main;

import com.afollestad.materialdialogs.MaterialDialog;

/** WelcomeActivity's "no network" notice. */
class NetworkErrorRunnable implements Runnable {
    private final WelcomeActivity activity;

    NetworkErrorRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.networkDialog = new MaterialDialog.Builder(activity)
                .content("温馨提示！")
                .positiveText("您的网络好像有问题，请先设置好网络!")
                .negativeText("确定")
                .cancelable(false)
                .show();
    }
}
