/*
 * Finishing the activity returns to the screen below it on the back stack; this listener saves
 * nothing before leaving.
 */
package com.quavedor.shape.activity.setting;

import android.view.View;

/**
 * The title's back button: closes the screen.
 */
class BindingPhoneCodeBackListener implements View.OnClickListener {

    private final BindingPhoneCodeActivity activity;

    BindingPhoneCodeBackListener(BindingPhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
