/*
 * Loads every link the university page follows into the same WebView and returns true, so the
 * system never opens a browser or other app for it.
 */
package com.quavedor.shape.activity.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** ShapeUniversityActivity's pages: links open in the same WebView. */
class ShapeUniversityWebViewClient extends WebViewClient {
    private final ShapeUniversityActivity activity;

    ShapeUniversityWebViewClient(ShapeUniversityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
