/*
 * Runs on the UI thread with an answer from LoginCodeFragment. It always dismisses the loading
 * dialog, then toasts the message. It opens the main screen only when the status is "1" and the
 * session saves.
 */
package com.quavedor.shape.activity.login;

import com.quavedor.shape.util.LoadingDialogUtil;
import com.quavedor.shape.util.ToastUtil;

/** Shows LoginCodeFragment's answers: a log-in keeps the session and opens the main screen. */
class LoginCodeResultRunnable implements Runnable {
    private final LoginCodeFragment fragment;
    private final String status;
    private final String message;
    private final String result;

    LoginCodeResultRunnable(LoginCodeFragment fragment, String status, String message, String result) {
        this.fragment = fragment;
        this.status = status;
        this.message = message;
        this.result = result;
    }

    @Override
    public void run() {
        // Done first and on every branch, so the loading dialog closes whether the answer is a
        // login, a sent code or an error.
        LoadingDialogUtil.dismiss();
        // A code request arrives with status "sent", so it fails this test and only toasts its
        // message. An error code works the same way.
        if ("1".equals(status) && LoginResult.save(result)) {
            ToastUtil.show(message);
            LoginResult.openMain(fragment.getActivity());
        } else {
            ToastUtil.show(message);
        }
    }
}
