/*
 * Copies each title the loaded page reports into ShapeUniversityActivity's title bar after the
 * default handling runs, so the header follows navigation within the WebView.
 */
package com.quavedor.shape.activity.main;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** ShapeUniversityActivity's page title becomes the screen's title. */
class ShapeUniversityChromeClient extends WebChromeClient {
    private final ShapeUniversityActivity activity;

    ShapeUniversityChromeClient(ShapeUniversityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.shapeUniversityTitleInfo.setTitle(title);
    }
}
