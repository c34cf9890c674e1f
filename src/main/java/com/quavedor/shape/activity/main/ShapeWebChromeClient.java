/*
 * Mirrors the title each loaded page reports into ShapeWebViewActivity's title bar after the
 * default handling, so the header changes as the user navigates.
 */
package com.quavedor.shape.activity.main;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** ShapeWebViewActivity's page title becomes the screen's title. */
class ShapeWebChromeClient extends WebChromeClient {
    private final ShapeWebViewActivity activity;

    ShapeWebChromeClient(ShapeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.shapeTitleInfo.setTitle(title);
    }
}
