/*
 * Applies one answer on RegisterCodeActivity: the message is always toasted, and a status "1"
 * answer whose data holds a token is saved as the session before the main screen replaces this
 * one.
 */
package com.quavedor.shape.activity.login;

import com.quavedor.shape.util.ToastUtil;

/** Shows RegisterCodeActivity's answers: a sign-up keeps the new session and opens the main screen. */
class RegisterCodeResultRunnable implements Runnable {
    private final RegisterCodeActivity activity;
    private final String status;
    private final String message;
    private final String result;

    RegisterCodeResultRunnable(RegisterCodeActivity activity, String status, String message, String result) {
        this.activity = activity;
        this.status = status;
        this.message = message;
        this.result = result;
    }

    @Override
    public void run() {
        ToastUtil.show(message);
        // save runs only on status "1", so a non-"1" answer's result is never parsed.
        if ("1".equals(status) && LoginResult.save(result)) {
            LoginResult.openMain(activity);
        }
    }
}
