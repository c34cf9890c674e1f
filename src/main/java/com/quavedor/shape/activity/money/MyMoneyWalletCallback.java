package com.quavedor.shape.activity.money;

import com.quavedor.shape.http.HttpApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * wallet: hands the user's coins (the total sum) and pills to the screen, which shows them on the
 * main thread; a refusal hands over the server's message only.
 */
class MyMoneyWalletCallback implements HttpApi.HttpCallback {

    private final MyMoneyActivity activity;

    MyMoneyWalletCallback(MyMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        JSONObject wallet;
        try {
            wallet = new JSONObject(data);
        } catch (JSONException e) {
            return;
        }
        activity.showResult("", wallet.optString("pill_count"), wallet.optString("coin_count"));
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        activity.showResult(message, null, null);
    }
}
