/*
 * The work is split across threads. The plan id is saved and the answer parsed on the callback's
 * thread, the badge dialog is built on the main thread, and loadEnrolledTasks runs last on the
 * callback's thread, whether or not a badge came back. A failure saves no id and loads no tasks;
 * it only shows the server's message.
 */
package com.quavedor.shape.activity.plan;

import android.os.Bundle;

import com.google.gson.Gson;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.BadgeEntity;
import com.quavedor.shape.http.entity.BadgeShareEntity;
import com.quavedor.shape.module.badge.BadgeDialogFragment;
import com.quavedor.shape.util.PreferenceUtil;

/**
 * enroll_program's answer for PlanTimeActivity: the plan joined becomes the current plan
 * ("plan_id"), a badge earned by joining is shown, and the plan's tasks are loaded.
 */
class EnrollProgramCallback implements HttpApi.HttpCallback {

    private final PlanTimeActivity activity;
    private final String planId;

    EnrollProgramCallback(PlanTimeActivity activity, String planId) {
        this.activity = activity;
        this.planId = planId;
    }

    @Override
    public void onSuccess(String data) {
        // The id is saved before parsing, so it is stored even when the answer carries no badge.
        PreferenceUtil.putString("plan_id", planId);
        final BadgeShareEntity entity = new Gson()
                .fromJson(data, BadgeShareEntity.class);
        // The dialog appears only when the answer has a badge with share content; otherwise only
        // the tasks load.
        if (entity != null && entity.getBadge() != null && entity.getBadge().getShareContent() != null) {
            // The badge is converted off the main thread, and the posted task reads this final
            // local.
            final BadgeEntity badge = PlanTimeActivity.toBadgeEntity(activity, entity);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The screen may have closed before the posted task runs, so showing a
                    // fragment on a finishing activity is skipped.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // Each badge field goes into the dialog's arguments under its own
                    // "intent_badge_" key.
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_badge_create_time", badge.getCreatTime());
                    bundle.putString("intent_badge_id", badge.getId());
                    bundle.putString("intent_badge_image_url", badge.getImageUrl());
                    bundle.putString("intent_badge_name", badge.getName());
                    bundle.putString("intent_badge_name_color", badge.getNameColor());
                    bundle.putString("intent_badge_owner_count", badge.getOwnerCount());
                    bundle.putString("intent_badge_where_to_use_text", badge.getWhereToUseText());
                    BadgeDialogFragment badgeFragment = new BadgeDialogFragment();
                    badgeFragment.setArguments(bundle);
                    badgeFragment.show(activity.getFragmentManager(), "BadgeDialogFragment");
                }
            });
        }
        // Called without waiting for the posted dialog task.
        activity.loadEnrolledTasks();
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        activity.runOnUiThread(new ShowTipRunnable(activity, message));
    }
}
