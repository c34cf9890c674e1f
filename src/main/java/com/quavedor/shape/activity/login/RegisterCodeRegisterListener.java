package com.quavedor.shape.activity.login;

import android.view.View;

/** RegisterCodeActivity's register button: registers the number with the code and password typed. */
class RegisterCodeRegisterListener implements View.OnClickListener {
    private final RegisterCodeActivity activity;

    RegisterCodeRegisterListener(RegisterCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.registerAccount(activity.phoneNumber, activity.etRegisterCodeCode.getText().toString().trim(),
                activity.etRegisterCodePassword.getText().toString().trim());
    }
}
