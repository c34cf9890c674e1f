/*
 * Counts down on the main thread. start() sets an end time on the elapsed-realtime clock and posts
 * tick, which reports the time left through onTick and reposts itself until the end time passes,
 * then calls onFinish. pause() stores the time left and drops the pending tick, and resume()
 * rebuilds the end time from that stored value. running and paused are the shared state: tick
 * returns at once when running is false, so cancel and pause take effect even if a tick was
 * already queued.
 */
package com.quavedor.shape.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Count-down timer like android.os.CountDownTimer that can also be paused and resumed: onTick
 * every interval with the time left, onFinish when it reaches zero.
 */
public abstract class CountdownTimer {

    private final long millisInFuture;
    private final long countdownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * End moment on SystemClock.elapsedRealtime(), which keeps counting through deep sleep and
     * does not follow wall-clock changes.
     */
    private long stopTimeInFuture;
    private long millisLeft;
    private boolean running;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                millisLeft = 0;
                onFinish();
                return;
            }
            millisLeft = left;
            long start = SystemClock.elapsedRealtime();
            onTick(left);
            // The next delay subtracts the time onTick itself took, so ticks don't drift: a 1000
            // ms interval and a 30 ms onTick give 970.
            long delay = countdownInterval - (SystemClock.elapsedRealtime() - start);
            // With less than one interval left, such as 400 ms, the next run is aimed at the end
            // time so onFinish comes on time.
            if (left < countdownInterval) {
                delay = left;
            }
            // A slow onTick that overran whole intervals skips them: a 1000 ms interval and a 2500
            // ms onTick give -1500, then -500, then 500.
            while (delay < 0) {
                delay += countdownInterval;
            }
            handler.postDelayed(this, delay);
        }
    };

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
        this.millisLeft = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized CountdownTimer start() {
        // Drops any tick still queued, so a restart never runs two chains of ticks.
        handler.removeCallbacks(tick);
        paused = false;
        if (millisInFuture <= 0) {
            running = false;
            onFinish();
            return this;
        }
        running = true;
        millisLeft = millisInFuture;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
        return this;
    }

    public final synchronized void cancel() {
        running = false;
        paused = false;
        handler.removeCallbacks(tick);
    }

    /** Stops the count and keeps the time left for resume(). */
    public final synchronized void pause() {
        if (!running) {
            return;
        }
        // Clamped at 0, so a pause taken after the end time has passed resumes straight into
        // onFinish.
        millisLeft = Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime());
        running = false;
        paused = true;
        handler.removeCallbacks(tick);
    }

    /** Goes on counting from where pause() stopped. */
    public final synchronized void resume() {
        if (!paused) {
            return;
        }
        paused = false;
        running = true;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisLeft;
        handler.post(tick);
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isPaused() {
        return paused;
    }

    public long getMillisLeft() {
        return millisLeft;
    }
}
