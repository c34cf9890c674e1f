/*
 * Keeps navigation inside ShapeShipActivity's WebView: each link is loaded into the same view, and
 * returning true stops the system from handing it to another app.
 */
package com.quavedor.shape.activity.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** ShapeShipActivity's pages: links open in the same WebView. */
class ShapeShipWebViewClient extends WebViewClient {
    private final ShapeShipActivity activity;

    ShapeShipWebViewClient(ShapeShipActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
