/*
 * Chooses the page ShipSignUpActivity shows. The page is the server's page_url if there is one,
 * else the activity's own url; the choice is stored in pageUrl and loaded on the UI thread.
 * Failures toast the server's message.
 */
package com.quavedor.shape.activity.main;

import android.text.TextUtils;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** Answer to ShipSignUpActivity's page request ("api" of its url): the sign-up page it names opens. */
class SignUpPageCallback implements HttpApi.HttpCallback {
    private final ShipSignUpActivity activity;

    SignUpPageCallback(ShipSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        // page stays null when data is not JSON, and optString gives "" when page_url is missing.
        // Both count as empty below, so {"page_url":""} falls back to activity.url.
        String page = null;
        try {
            page = new JSONObject(data).optString("page_url");
        } catch (JSONException e) {
            // no page named: the screen's own url is shown
        }
        activity.pageUrl = TextUtils.isEmpty(page) ? activity.url : page;
        // WebView calls must run on the UI thread, so the load is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.wvShapeSignUpUrl.loadUrl(activity.pageUrl);
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        });
    }
}
