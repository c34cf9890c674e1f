/*
 * Puts each title the loaded message page reports into MessageWebActivity's title bar after
 * WebChromeClient's default handling, so the header follows navigation.
 */
package com.quavedor.shape.activity.message;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the loaded page's title in the screen's title bar.
 */
class MessageWebChromeClient extends WebChromeClient {

    private final MessageWebActivity activity;

    MessageWebChromeClient(MessageWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.shapeTitleMessage.setTitle(title);
    }
}
