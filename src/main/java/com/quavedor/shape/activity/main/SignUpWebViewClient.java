/*
 * Loads every link the sign-up page follows into the same WebView and returns true, so nothing
 * opens outside the screen.
 */
package com.quavedor.shape.activity.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** ShipSignUpActivity's pages: links open in the same WebView. */
class SignUpWebViewClient extends WebViewClient {
    private final ShipSignUpActivity activity;

    SignUpWebViewClient(ShipSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
