package com.quavedor.shape.activity.money;

import com.quavedor.shape.util.ToastUtil;

/**
 * Run on the main thread when the connection is lost: tells the user and closes the loading
 * dialog, if one is shown.
 */
class NoNetworkRunnable implements Runnable {

    private final MoneyBillActivity activity;

    NoNetworkRunnable(MoneyBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtil.show("网络连接貌似断开了～");
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
    }
}
