package com.quavedor.shape.activity.plan;

import android.view.ViewTreeObserver;

/**
 * PlanVideoOnlineActivity's root view laid out: the first layout is all the screen waits for, so
 * the listener takes itself off.
 */
class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final PlanVideoOnlineActivity activity;

    GlobalLayoutListener(PlanVideoOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
