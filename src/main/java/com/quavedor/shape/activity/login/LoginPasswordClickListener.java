/*
 * On a tap, reads the phone and password fields and hands both to the fragment's login method.
 */
package com.quavedor.shape.activity.login;

import android.view.View;

/** LoginPasswordFragment's log-in button: logs in with the number and password typed. */
class LoginPasswordClickListener implements View.OnClickListener {
    private final LoginPasswordFragment fragment;

    LoginPasswordClickListener(LoginPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both values are trimmed first, so "  abc " is sent as "abc" and whitespace-only input
        // arrives as an empty string.
        fragment.loginWithPassword(fragment.etLoginPasswordPhone.getText().toString().trim(),
                fragment.etLoginPasswordPassword.getText().toString().trim());
    }
}
