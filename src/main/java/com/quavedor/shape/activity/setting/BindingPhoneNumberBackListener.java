/*
 * Calls finish directly, so this button leaves at once, with no confirmation, and returns to the
 * previous screen on the back stack.
 */
package com.quavedor.shape.activity.setting;

import android.view.View;

/**
 * The title's back button: closes the screen.
 */
class BindingPhoneNumberBackListener implements View.OnClickListener {

    private final BindingPhoneNumberActivity activity;

    BindingPhoneNumberBackListener(BindingPhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
