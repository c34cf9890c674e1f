package com.quavedor.shape.activity.login;

import android.view.View;

/** LoginCodeFragment's log-in button: logs in with the number and the code typed. */
class LoginPhoneClickListener implements View.OnClickListener {
    private final LoginCodeFragment fragment;

    LoginPhoneClickListener(LoginCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loginWithAuthCode(fragment.phoneNumber, fragment.etBindingPhoneCode.getText().toString().trim());
    }
}
