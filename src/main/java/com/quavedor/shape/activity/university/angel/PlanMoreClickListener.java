/*
 * Opens ProfileAngelAllPlanActivity for the profile's user, passing profileUserId as the userId
 * extra.
 */
package com.quavedor.shape.activity.university.angel;

import android.content.Intent;
import android.view.View;

/**
 * "More" beside the teacher's plans: all of them.
 */
class PlanMoreClickListener implements View.OnClickListener {
    private final ProfileAngelActivity activity;

    PlanMoreClickListener(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ProfileAngelAllPlanActivity.class);
        // profileUserId is read when the click happens, so it must be set by then.
        intent.putExtra("userId", activity.profileUserId);
        activity.startActivity(intent);
    }
}
