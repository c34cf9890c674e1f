/*
 * Passes a click from the view the binder attached it to into WelcomeActivity.onClick, with the
 * clicked view unchanged so that method sees the original source.
 */
package com.quavedor.shape.activity.main;

import android.view.View;

/** WelcomeActivity's binder: the register button goes to the screen's onClick. */
class RegisterClickListener implements View.OnClickListener {
    private final WelcomeActivity$$ViewBinder<?> binder;
    private final WelcomeActivity target;

    RegisterClickListener(WelcomeActivity$$ViewBinder<?> binder, WelcomeActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
