package com.quavedor.shape.activity.university;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the course detail page inside its WebView.
 */
class DetailWebViewClient extends WebViewClient {
    private final CourseDetailWebViewActivity activity;

    DetailWebViewClient(CourseDetailWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.wvCourseDetail.loadUrl(url);
        return true;
    }
}
