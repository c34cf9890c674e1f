package com.quavedor.shape.activity.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Links on the page open in the same web view.
 */
class JsWebViewClient extends WebViewClient {

    private final JsActivity activity;

    JsWebViewClient(JsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
