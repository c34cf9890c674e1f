/*
 * Pauses WelcomeActivity's auto-play when a finger goes down on the pager. It resumes auto-play
 * when the finger lifts or the gesture is cancelled.
 */
package com.quavedor.shape.activity.main;

import android.view.MotionEvent;
import android.view.View;

/** WelcomeActivity's pager: auto-play pauses while a finger is on the pictures. */
class WelcomeTouchListener implements View.OnTouchListener {
    private final WelcomeActivity activity;

    WelcomeTouchListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.autoPlayTask.stop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.autoPlayTask.start();
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the pager still receives it and can be
        // swiped by hand.
        return false;
    }
}
