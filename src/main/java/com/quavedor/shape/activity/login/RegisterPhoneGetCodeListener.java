package com.quavedor.shape.activity.login;

import android.view.View;

/** RegisterPhoneActivity's get-code button: sends a code to the number typed. */
class RegisterPhoneGetCodeListener implements View.OnClickListener {
    private final RegisterPhoneActivity activity;

    RegisterPhoneGetCodeListener(RegisterPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendSmsCode(activity.etRegisterPhoneNumber.getText().toString().trim());
    }
}
