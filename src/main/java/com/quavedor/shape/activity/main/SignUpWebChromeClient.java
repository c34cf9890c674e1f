/*
 * Puts each title the loaded sign-up page reports into ShipSignUpActivity's title bar after the
 * default handling, so the header follows navigation.
 */
package com.quavedor.shape.activity.main;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** ShipSignUpActivity's page title becomes the screen's title. */
class SignUpWebChromeClient extends WebChromeClient {
    private final ShipSignUpActivity activity;

    SignUpWebChromeClient(ShipSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.shapeSignUpTitleInfo.setTitle(title);
    }
}
