package com.quavedor.shape.activity.money;

import com.quavedor.shape.http.HttpApi;

/**
 * coin_bill_detail: hands the answer to the screen, which shows it on the main thread; type "1"
 * with the bill as the detail, else the server's code and message.
 */
class MyMoneyIncomeDetailCallback implements HttpApi.HttpCallback {

    private final MyMoneyIncomeActivity activity;

    MyMoneyIncomeDetailCallback(MyMoneyIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.showResult("", data, "1");
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        activity.showResult(message, "", code);
    }
}
