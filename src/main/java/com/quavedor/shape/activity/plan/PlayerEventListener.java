package com.quavedor.shape.activity.plan;

import com.quavedor.shape.ijkvideo.OnActionListener;

/**
 * The player's back action on PlanVideoOnlineActivity: leaves the screen as the back key does.
 */
class PlayerEventListener implements OnActionListener {

    private final PlanVideoOnlineActivity activity;

    PlayerEventListener(PlanVideoOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.onBackPressed();
    }
}
