/*
 * Closes RegisterCodeActivity when its back arrow is tapped, so the user returns to the screen
 * beneath it in the task.
 */
package com.quavedor.shape.activity.login;

import android.view.View;

/** RegisterCodeActivity's back arrow. */
class RegisterCodeBackListener implements View.OnClickListener {
    private final RegisterCodeActivity activity;

    RegisterCodeBackListener(RegisterCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
