/* Stand-in for the JsBridge WebView library (com.github.lzyzsd.jsbridge, served only from jitpack):
 * a WebView whose pages call native handlers by name and native code calls page handlers, written
 * from the app's calls. Messages go through a JavaScript interface and evaluateJavascript. */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Installs the page side of the bridge once a page has loaded, then delivers queued messages. */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webView.onPageStarting();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onPageReady();
    }
}
