package com.quavedor.shape.activity.money;

import com.quavedor.shape.util.ToastUtil;

/**
 * On the main thread: shows the coin balance and the pills, or the server's message when there
 * is no balance.
 */
class MyMoneyResultRunnable implements Runnable {

    private final MyMoneyActivity activity;
    private final String msg;
    private final String proMsg;
    private final String totalSum;

    MyMoneyResultRunnable(MyMoneyActivity activity, String msg, String proMsg, String totalSum) {
        this.activity = activity;
        this.msg = msg;
        this.proMsg = proMsg;
        this.totalSum = totalSum;
    }

    @Override
    public void run() {
        if (totalSum == null) {
            ToastUtil.show(msg);
            return;
        }
        activity.tvMoneySum.setText(totalSum);
        activity.tvMoneyDrug.setText(proMsg);
    }
}
