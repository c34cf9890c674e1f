/*
 * Shows the shared no-network dialog over RegisterCodeActivity and keeps it in the activity's
 * dialog field; it cannot be dismissed by cancelling.
 */
package com.quavedor.shape.activity.login;

/** Shows RegisterCodeActivity's "no network" dialog. */
class RegisterCodeNetErrorRunnable implements Runnable {
    private final RegisterCodeActivity activity;

    RegisterCodeNetErrorRunnable(RegisterCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dialog = NetErrorDialog.show(activity);
    }
}
