/*
 * Builds and shows a fresh network notice on ShapeWebViewActivity each time it runs. Because
 * cancelable is false, back presses and outside taps cannot close the dialog; only its buttons
 * can.
 */
package com.quavedor.shape.activity.main;

import com.afollestad.materialdialogs.MaterialDialog;

/** ShapeWebViewActivity's "no network" notice. */
class ShapeWebNetworkRunnable implements Runnable {
    private final ShapeWebViewActivity activity;

    ShapeWebNetworkRunnable(ShapeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new MaterialDialog.Builder(activity)
                .content("温馨提示！")
                .positiveText("您的网络好像有问题，请先设置好网络!")
                .negativeText("确定")
                .cancelable(false)
                .show();
    }
}
