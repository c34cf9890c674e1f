package com.quavedor.shape.activity.plan;

/**
 * Clears PlanVideoOnlineActivity's task name and text before the task's own are read.
 */
class InitLayoutTask implements Runnable {

    private final PlanVideoOnlineActivity activity;

    InitLayoutTask(PlanVideoOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tvPlanVideoName.setText("");
        activity.tvPlanVideoContent.setText("");
    }
}
