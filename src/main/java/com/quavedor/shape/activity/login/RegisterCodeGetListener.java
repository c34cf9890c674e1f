/*
 * Handles the get-code tap on RegisterCodeActivity. It starts a 60-second countdown that writes
 * the seconds left on the button and re-enables it when time runs out, disables the button, and
 * then asks sms_auth_code to send a code to the activity's phone number. Both outcomes are handed
 * to postToUiThread.
 */
package com.quavedor.shape.activity.login;

import android.os.CountDownTimer;
import android.view.View;

import com.quavedor.shape.http.HttpApi;

import java.util.HashMap;
import java.util.Map;

/** RegisterCodeActivity's get-code button: sends a new code to the number, with a 60 s countdown. */
class RegisterCodeGetListener implements View.OnClickListener {
    private final RegisterCodeActivity activity;

    RegisterCodeGetListener(RegisterCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ticks every 1000 ms; integer division truncates, e.g. 42500 ms left shows "42S".
        activity.countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long l) {
                activity.btRegisterCodeGet.setText((l / 1000) + "S");
            }

            @Override
            public void onFinish() {
                activity.btRegisterCodeGet.setText("获取验证码");
                activity.btRegisterCodeGet.setEnabled(true);
            }
        };
        activity.countDownTimer.start();
        activity.btRegisterCodeGet.setEnabled(false);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", activity.phoneNumber);
        // The token argument is the literal "0" rather than a stored user token.
        HttpApi.newInstance().execute(activity, activity, "sms_auth_code", "0", map, new HttpApi.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // Success reports the status "sent" rather than "1"; failure passes the server's
                // code with null data.
                activity.postToUiThread("sent", "验证码已发送", data);
            }

            @Override
            public void onFailure(String code, String fullMessage, String alert, String message) {
                activity.postToUiThread(code, message, null);
            }
        });
    }
}
