/*
 * Ends ShipSignUpActivity with finish when its back arrow is tapped.
 */
package com.quavedor.shape.activity.main;

import android.view.View;

/** ShipSignUpActivity's back arrow. */
class SignUpBackListener implements View.OnClickListener {
    private final ShipSignUpActivity activity;

    SignUpBackListener(ShipSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
