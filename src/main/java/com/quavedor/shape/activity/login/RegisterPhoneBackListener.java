/*
 * Closes RegisterPhoneActivity when its back arrow is tapped, so the user returns to the screen
 * beneath it in the task.
 */
package com.quavedor.shape.activity.login;

import android.view.View;

/** RegisterPhoneActivity's back arrow. */
class RegisterPhoneBackListener implements View.OnClickListener {
    private final RegisterPhoneActivity activity;

    RegisterPhoneBackListener(RegisterPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
