/*
 * Posted to the main thread with the day's start time, end time and finished flag, it records the
 * times on PlanWebActivity and picks one of three states: finished, expired or open. The open
 * state shows the sign row and starts a one-second CountDownTimer, kept in signCountDown, that
 * keeps remainingTime and the countdown text current. showDone sets the other two states and turns
 * jumpEnabledFlag to "0".
 */
package com.quavedor.shape.activity.plan;

import android.os.CountDownTimer;
import android.view.View;

import com.quavedor.shape.util.UtcDateUtils;

import java.util.Locale;

/**
 * The day's task on PlanWebActivity: done ("1") shows success; past its deadline shows failure;
 * otherwise the sign button shows with the time left until the deadline counting down.
 */
class ShowResultTask implements Runnable {

    private final PlanWebActivity activity;
    private final String startTime;
    private final String endTime;
    private final String finished;

    ShowResultTask(PlanWebActivity activity, String startTime, String endTime, String finished) {
        this.activity = activity;
        this.startTime = startTime;
        this.endTime = endTime;
        this.finished = finished;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.startTimeText = startTime;
        activity.endTimeText = endTime;
        activity.startMillis = UtcDateUtils.parseTime(startTime);
        activity.endMillis = UtcDateUtils.parseTime(endTime);
        activity.currentMillis = System.currentTimeMillis();
        activity.tvPlanWebCountDownTime.setVisibility(View.VISIBLE);
        // The finished check comes before the deadline check, so a task done in time still shows
        // success after its end time has passed.
        if ("1".equals(finished)) {
            showDone(true);
            return;
        }
        // An end time equal to now counts as expired, so the timer is never started with a zero or
        // negative length.
        if (activity.endMillis <= activity.currentMillis) {
            showDone(false);
            return;
        }
        activity.jumpEnabledFlag = "1";
        activity.llPlanWebSign.setVisibility(View.VISIBLE);
        activity.llPlanWebSuccess.setVisibility(View.GONE);
        activity.llPlanWebFail.setVisibility(View.GONE);
        activity.totalMillis = activity.endMillis - activity.currentMillis;
        activity.remainingTime = activity.totalMillis;
        activity.tvPlanWebCountDownTime.setText(format(activity.remainingTime));
        activity.signCountDown = new CountDownTimer(activity.totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                activity.remainingTime = millisUntilFinished;
                activity.tvPlanWebCountDownTime.setText(format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                activity.remainingTime = 0;
            }
        }.start();
    }

    private void showDone(boolean success) {
        activity.jumpEnabledFlag = "0";
        activity.llPlanWebSign.setVisibility(View.GONE);
        activity.llPlanWebSuccess.setVisibility(success ? View.VISIBLE : View.GONE);
        activity.llPlanWebFail.setVisibility(success ? View.GONE : View.VISIBLE);
        activity.tvPlanWebCountDownTime.setText(success ? "已完成" : "已过期");
    }

    /**
     * Turns milliseconds into HH:MM:SS and drops any part second; for example, 3725000 ms is 3725
     * s, which gives 01:02:05. Hours are not capped at 24, so 90000 s gives 25:00:00.
     */
    static String format(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
