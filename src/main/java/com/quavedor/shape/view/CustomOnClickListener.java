package com.quavedor.shape.view;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through per second, so that a quick double tap does not
 * start the same screen twice. The screen's work goes in onSingleClick.
 */
public abstract class CustomOnClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
