package com.quavedor.shape.activity.plan;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows a server's refusal (or any short message) as a toast, on the main thread.
 */
class ShowTipRunnable implements Runnable {

    private final Activity activity;
    private final String message;

    ShowTipRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(message) && !activity.isFinishing()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
