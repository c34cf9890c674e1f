/*
 * Applies the code-request answer on RegisterPhoneActivity. The message is always toasted, and on
 * status "1" RegisterCodeActivity is started with the typed number as its phoneNumber extra; other
 * statuses keep the user here.
 */
package com.quavedor.shape.activity.login;

import android.content.Intent;

import com.quavedor.shape.util.ToastUtil;

/** Shows RegisterPhoneActivity's answer: once the code is sent, the code screen opens for the number. */
class RegisterPhoneResultRunnable implements Runnable {
    private final RegisterPhoneActivity activity;
    private final String status;
    private final String message;
    private final String result;

    RegisterPhoneResultRunnable(RegisterPhoneActivity activity, String status, String message, String result) {
        this.activity = activity;
        this.status = status;
        this.message = message;
        this.result = result;
    }

    @Override
    public void run() {
        ToastUtil.show(message);
        if ("1".equals(status)) {
            Intent intent = new Intent(activity, RegisterCodeActivity.class);
            // The number is read from the field again rather than taken from the answer, so
            // whatever the field holds now is what gets passed.
            intent.putExtra("phoneNumber", activity.etRegisterPhoneNumber.getText().toString().trim());
            activity.startActivity(intent);
        }
    }
}
