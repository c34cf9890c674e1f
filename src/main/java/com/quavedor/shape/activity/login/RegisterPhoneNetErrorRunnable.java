/*
 * Shows the shared no-network dialog over RegisterPhoneActivity and keeps it in the activity's
 * dialog field; it cannot be dismissed by cancelling.
 */
package com.quavedor.shape.activity.login;

/** Shows RegisterPhoneActivity's "no network" dialog. */
class RegisterPhoneNetErrorRunnable implements Runnable {
    private final RegisterPhoneActivity activity;

    RegisterPhoneNetErrorRunnable(RegisterPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dialog = NetErrorDialog.show(activity);
    }
}
