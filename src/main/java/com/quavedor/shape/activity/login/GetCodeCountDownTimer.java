/*
 * A countdown that shows the seconds left on the fragment's get-code button on each tick, then
 * restores the button's text and enables it when time runs out. Each step checks first that the
 * button still exists.
 */
package com.quavedor.shape.activity.login;

import android.os.CountDownTimer;

/** LoginCodeFragment's get-code countdown: the seconds left on the button, then it is enabled again. */
class GetCodeCountDownTimer extends CountDownTimer {
    private final LoginCodeFragment fragment;

    GetCodeCountDownTimer(LoginCodeFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (fragment.btLoginPhoneGetCode != null) {
            // Integer division drops the remainder. For example, 59,400 ms left shows "59S" and
            // 999 ms shows "0S".
            fragment.btLoginPhoneGetCode.setText((millisUntilFinished / 1000) + "S");
        }
    }

    @Override
    public void onFinish() {
        // The null check avoids a crash when the fragment's button is already gone as the
        // countdown ends.
        if (fragment.btLoginPhoneGetCode != null) {
            fragment.btLoginPhoneGetCode.setText("获取验证码");
            fragment.btLoginPhoneGetCode.setEnabled(true);
        }
    }
}
