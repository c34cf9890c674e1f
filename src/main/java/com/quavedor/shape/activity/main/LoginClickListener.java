package com.quavedor.shape.activity.main;

import android.view.View;

/** WelcomeActivity's binder: the log-in button goes to the screen's onClick. */
class LoginClickListener implements View.OnClickListener {
    private final WelcomeActivity$$ViewBinder<?> binder;
    private final WelcomeActivity target;

    LoginClickListener(WelcomeActivity$$ViewBinder<?> binder, WelcomeActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
