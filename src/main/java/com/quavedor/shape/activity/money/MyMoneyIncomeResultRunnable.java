/*
 * The income detail screen passes its answer here to run on the main thread. A type other than "1"
 * toasts msg. Otherwise the "bill" object in the JSON detail is read and its fields go into the
 * screen's text views.
 */
package com.quavedor.shape.activity.money;

import com.quavedor.shape.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * On the main thread: fills the income bill's rows (type "1"), else shows the server's message.
 */
class MyMoneyIncomeResultRunnable implements Runnable {

    private final MyMoneyIncomeActivity activity;
    private final String msg;
    private final String detail;
    private final String type;

    MyMoneyIncomeResultRunnable(MyMoneyIncomeActivity activity, String msg, String detail, String type) {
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
        // A missing key leaves that row blank instead of failing; an amount of 12.5 shows as "+
        // ¥12.5".
        activity.tvMoneyIncomeMoney.setText("+ ¥" + bill.optString("amount"));
        // The type row shows the bill's from_or_for value.
        activity.tvMoneyIncomeType.setText(bill.optString("from_or_for"));
        activity.tvMoneyIncomeTime.setText(bill.optString("creat_time"));
        activity.tvMoneyIncomePay.setText(bill.optString("pay_way"));
        activity.tvMoneyIncomeNumber.setText(bill.optString("sn"));
    }
}
