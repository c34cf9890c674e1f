/*
 * Copies each title the web view reports into the screen's title text.
 */
package com.quavedor.shape.activity.web;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's title in the screen's title bar.
 */
class JsWebChromeClient extends WebChromeClient {

    private final JsActivity activity;

    JsWebChromeClient(JsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The base call runs first. An empty or null title is skipped, so the bar keeps the last
        // title or its initial text.
        super.onReceivedTitle(view, title);
        if (!TextUtils.isEmpty(title)) {
            activity.tvSpecialTitle.setText(title);
        }
    }
}
