package com.quavedor.shape.activity.message;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links the message page follows inside its web view.
 */
class MessageWebViewClient extends WebViewClient {

    private final MessageWebActivity activity;

    MessageWebViewClient(MessageWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
