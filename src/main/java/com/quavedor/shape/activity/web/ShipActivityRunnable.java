/*
 * Carries out the page's shipActivity(url). run() gets the screen behind the JS interface through
 * JsBridges and starts ShipSignUpActivity with the url as its "url" extra.
 */
package com.quavedor.shape.activity.web;

import android.content.Intent;

import com.quavedor.shape.activity.main.JsBridges;
import com.quavedor.shape.activity.main.ShipSignUpActivity;

/**
 * The page's shipActivity(url): the ship activity's sign-up page opens.
 */
class ShipActivityRunnable implements Runnable {

    private final JsActivity.JsInterface jsInterface;
    private final String url;

    ShipActivityRunnable(JsActivity.JsInterface jsInterface, String url) {
        this.jsInterface = jsInterface;
        this.url = url;
    }

    @Override
    public void run() {
        JsActivity activity = JsBridges.activity(jsInterface);
        Intent intent = new Intent(activity, ShipSignUpActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
