/*
 * The expense detail screen passes its answer here to run on the main thread. A type other than
 * "1" toasts msg. Otherwise the "bill" object in the JSON detail is read and its fields go into
 * the screen's text views.
 */
package com.quavedor.shape.activity.money;

import com.quavedor.shape.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * On the main thread: fills the expense bill's rows (type "1"), else shows the server's message.
 */
class MyMoneyExpendResultRunnable implements Runnable {

    private final MyMoneyExpendActivity activity;
    private final String msg;
    private final String detail;
    private final String type;

    MyMoneyExpendResultRunnable(MyMoneyExpendActivity activity, String msg, String detail, String type) {
        this.activity = activity;
        this.msg = msg;
        this.detail = detail;
        this.type = type;
    }

    @Override
    public void run() {
        // Any type but "1", null included, ends after the toast; on failure the detail callback
        // passes the server's message as msg.
        if (!"1".equals(type)) {
            ToastUtil.show(msg);
            return;
        }
        JSONObject bill;
        try {
            bill = new JSONObject(detail).getJSONObject("bill");
        } catch (JSONException e) {
            // Detail that is not JSON, or that has no "bill" object, leaves the views unchanged
            // and shows no message.
            return;
        }
        // optString gives an empty string for a missing key, so that row is left blank rather than
        // failing; an amount of 12.5 shows as "- ¥12.5".
        activity.tvMoneyExpendMoney.setText("- ¥" + bill.optString("amount"));
        // The type row gets a fixed label; it is not read from the bill.
        activity.tvMoneyExpendType.setText("支出");
        activity.tvMoneyExpendName.setText(bill.optString("from_or_for"));
        activity.tvMoneyExpendTime.setText(bill.optString("creat_time"));
        activity.tvMoneyExpendPay.setText(bill.optString("pay_way"));
        activity.tvMoneyExpendNumber.setText(bill.optString("sn"));
    }
}
