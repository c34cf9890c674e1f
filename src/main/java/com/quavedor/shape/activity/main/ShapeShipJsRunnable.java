/*
 * Opens the sign-up screen for a link handed over by the ship page. run finds the owning activity
 * through JsBridges and starts ShipSignUpActivity with the argument as its "url" extra.
 */
package com.quavedor.shape.activity.main;

import android.content.Intent;

/** The ship page's shipActivity(url): the activity's sign-up page opens. */
class ShapeShipJsRunnable implements Runnable {
    private final ShapeShipActivity.ShipJsInterface jsInterface;
    private final String args;

    ShapeShipJsRunnable(ShapeShipActivity.ShipJsInterface jsInterface, String args) {
        this.jsInterface = jsInterface;
        this.args = args;
    }

    @Override
    public void run() {
        // Only the bridge is held, so the activity is looked up each time run executes.
        ShapeShipActivity activity = JsBridges.activity(jsInterface);
        Intent intent = new Intent(activity, ShipSignUpActivity.class);
        intent.putExtra("url", args);
        activity.startActivity(intent);
    }
}
