package com.quavedor.shape.activity.plan;

import android.view.View;
import android.widget.Toast;

/**
 * The plan's time is set: the setting rows give way to the "done" rows, and the time (hour,
 * minute) of the first task is told.
 */
class PlanTimeShowRunnable implements Runnable {

    private final PlanTimeActivity activity;
    private final String hour;
    private final String minute;
    private final String taskTitle;

    PlanTimeShowRunnable(PlanTimeActivity activity, String hour, String minute, String taskTitle) {
        this.activity = activity;
        this.hour = hour;
        this.minute = minute;
        this.taskTitle = taskTitle;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.rlPlanTimeSetting.setVisibility(View.GONE);
        activity.rlPlanMessage.setVisibility(View.GONE);
        activity.llRlPlanTimeComplete.setVisibility(View.VISIBLE);
        activity.rlPlanMessageComplete.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "每天 " + hour + ":" + minute + " 提醒你：" + taskTitle, Toast.LENGTH_LONG).show();
    }
}
