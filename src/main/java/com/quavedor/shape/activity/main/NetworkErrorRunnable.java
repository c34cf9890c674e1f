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
                .b("温馨提示！")
                .c("您的网络好像有问题，请先设置好网络!")
                .e("确定")
                .d(false)
                .i();
    }
}
