package com.quavedor.shape.widget;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Moves a banner pager to its next page every interval (the banner's show time in milliseconds,
 * 3 seconds when it can't be read). start() begins or resumes, pause() stops, release() stops for
 * good.
 */
public class AutoScroller {

    private static final long DEFAULT_INTERVAL = 3000L;

    private ViewPager viewPager;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!running || viewPager == null) {
                return;
            }
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int item = viewPager.getCurrentItem() + 1;
                if (item >= adapter.getCount()) {
                    viewPager.setCurrentItem(0, false);
                } else {
                    viewPager.setCurrentItem(item, true);
                }
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoScroller(ViewPager viewPager, String showTime) {
        this.viewPager = viewPager;
        long value = DEFAULT_INTERVAL;
        try {
            value = Long.parseLong(showTime.trim());
        } catch (Exception ignored) {
            // Missing or not a number: the default interval.
        }
        this.interval = value > 0 ? value : DEFAULT_INTERVAL;
    }

    public void start() {
        if (running || viewPager == null) {
            return;
        }
        running = true;
        handler.postDelayed(next, interval);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(next);
    }

    public void release() {
        pause();
        viewPager = null;
    }
}
