package com.quavedor.shape.widget;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Bridge web view client of pages that show a loading dialog while they load (the dialog is
 * shown and dismissed by the caller's onPageStarted/onPageFinished).
 */
public class ProgressWebViewClient extends CustomWebViewClient {

    public ProgressWebViewClient(BridgeWebView webView) {
        super(webView);
    }
}
