package com.quavedor.shape.activity.plan;

import com.quavedor.shape.ijkvideo.OnActionListener;

/**
 * The player's back action on PlanImplementActivity: leaves the screen as the back key does.
 */
class ImplementPlayerCallback implements OnActionListener {

    private final PlanImplementActivity activity;

    ImplementPlayerCallback(PlanImplementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.onBackPressed();
    }
}
