/*
 * Shows LoginCodeActivity's shared no-network dialog and stores it on the activity.
 */
package com.quavedor.shape.activity.login;

/** Shows LoginCodeActivity's "no network" dialog. */
class LoginCodeNetErrorRunnable implements Runnable {
    private final LoginCodeActivity activity;

    LoginCodeNetErrorRunnable(LoginCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dialog = NetErrorDialog.show(activity);
    }
}
