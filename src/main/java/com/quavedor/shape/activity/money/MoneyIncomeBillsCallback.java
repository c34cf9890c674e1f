package com.quavedor.shape.activity.money;

import com.quavedor.shape.http.HttpApi;

/**
 * coin_bills (type "1", income): hands the answer to the fragment, which shows it on the main
 * thread; code "1" with the bills as the message, else the server's alert and message.
 */
class MoneyIncomeBillsCallback implements HttpApi.HttpCallback {

    private final MoneyIncomeFragment fragment;

    MoneyIncomeBillsCallback(MoneyIncomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        fragment.showResult("", data, "1");
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        fragment.showResult(alert, message, code);
    }
}
