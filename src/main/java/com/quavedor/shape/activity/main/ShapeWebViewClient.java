/*
 * Keeps ShapeWebViewActivity's navigation in place: each link is loaded into the same WebView, and
 * returning true stops the system from opening it elsewhere.
 */
package com.quavedor.shape.activity.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** ShapeWebViewActivity's pages: links open in the same WebView. */
class ShapeWebViewClient extends WebViewClient {
    private final ShapeWebViewActivity activity;

    ShapeWebViewClient(ShapeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
