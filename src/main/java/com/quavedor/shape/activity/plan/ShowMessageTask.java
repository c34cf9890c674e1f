/*
 * Runs on the main thread to store the sign message on PlanWebActivity as messageText and show it
 * as a toast, and does nothing once the screen is finishing.
 */
package com.quavedor.shape.activity.plan;

import android.widget.Toast;

/**
 * Tells the user PlanWebActivity's sign message.
 */
class ShowMessageTask implements Runnable {

    private final PlanWebActivity activity;
    private final String title;

    ShowMessageTask(PlanWebActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.messageText = title;
            Toast.makeText(activity, title, Toast.LENGTH_SHORT).show();
        }
    }
}
