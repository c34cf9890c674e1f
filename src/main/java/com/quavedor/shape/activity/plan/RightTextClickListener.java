package com.quavedor.shape.activity.plan;

import android.view.View;

/**
 * The title bar's right text, shown on the user's own dynamic: deletes it.
 */
class RightTextClickListener implements View.OnClickListener {

    private final PlanDynamicDetailActivity activity;

    RightTextClickListener(PlanDynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteTweet(activity.tweetId);
    }
}
