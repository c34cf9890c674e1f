/*
 * Holds one password log-in answer for LoginPasswordFragment and applies it when run: the message
 * is toasted first, and a successful answer whose data LoginResult.save accepts becomes the
 * session before the fragment's activity gives way to the main screen.
 */
package com.quavedor.shape.activity.login;

import com.quavedor.shape.util.ToastUtil;

/** Shows LoginPasswordFragment's answer: a log-in keeps the session and opens the main screen. */
class LoginPasswordResultRunnable implements Runnable {
    private final LoginPasswordFragment fragment;
    private final String status;
    private final String message;
    private final String result;

    LoginPasswordResultRunnable(LoginPasswordFragment fragment, String status, String message, String result) {
        this.fragment = fragment;
        this.status = status;
        this.message = message;
        this.result = result;
    }

    @Override
    public void run() {
        ToastUtil.show(message);
        // The && keeps save from running unless the status is "1"; an answer without a token
        // leaves the user on the log-in screen.
        if ("1".equals(status) && LoginResult.save(result)) {
            LoginResult.openMain(fragment.getActivity());
        }
    }
}
