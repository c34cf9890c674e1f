/*
 * Shows LoginActivity's shared no-network dialog and keeps it in the activity's dialog field.
 */
package com.quavedor.shape.activity.login;

/** Shows LoginActivity's "no network" dialog. */
class LoginNetErrorRunnable implements Runnable {
    private final LoginActivity activity;

    LoginNetErrorRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dialog = NetErrorDialog.show(activity);
    }
}
