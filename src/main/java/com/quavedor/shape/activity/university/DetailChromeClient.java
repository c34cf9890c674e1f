package com.quavedor.shape.activity.university;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the loaded page's title in the course detail page's title bar.
 */
class DetailChromeClient extends WebChromeClient {
    private final CourseDetailWebViewActivity activity;

    DetailChromeClient(CourseDetailWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.tvDetailTitle.setText(title);
    }
}
