/*
 * Turns WelcomeActivity's pager on the main looper. A message with what 1 moves it to page arg1,
 * so arg1 3 shows page 3. Other messages, or a null pager, are ignored.
 */
package com.quavedor.shape.activity.main;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** WelcomeActivity's auto-play: message 1 turns the pager to page arg1. */
class WelcomeHandler extends Handler {
    private final WelcomeActivity activity;

    WelcomeHandler(WelcomeActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && activity.vpWeclome != null) {
            activity.vpWeclome.setCurrentItem(msg.arg1);
        }
    }
}
