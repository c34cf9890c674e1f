package com.quavedor.shape.activity.web;

import android.content.Intent;


/**
 * The page's shipActivity(url): the ship activity's sign-up page opens (ShipSignUpActivity of the
 * older main screens, named by class name since that part is built on its own).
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
        Intent intent = new Intent().setClassName(activity, "com.quavedor.shape.activity.main.ShipSignUpActivity");
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
