/*
 * Main-thread runnable that renders the user_produced_programs answer. It parses status and shows
 * the empty views when there are no programs; otherwise it sets a new PlanAdapter on the list.
 */
package com.quavedor.shape.activity.angel;

import android.view.View;

import com.quavedor.shape.activity.star.StarHttp;
import com.quavedor.shape.http.entity.AngelProfilePlanEntity;

/**
 * Shows the plans the user made (status is the answer), or the empty picture and text.
 */
class PlanUiUpdateTask implements Runnable {
    private final AngelProfilePlanFragment fragment;
    private final String status;
    private final String errCode;
    private final String errMsg;

    PlanUiUpdateTask(AngelProfilePlanFragment fragment, String status, String errCode, String errMsg) {
        this.fragment = fragment;
        this.status = status;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public void run() {
        AngelProfilePlanEntity entity = status == null ? null : StarHttp.parse(status, AngelProfilePlanEntity.class);
        // Null status, a failed parse and a missing or empty program list all count as empty. An
        // error message then becomes the empty text.
        boolean empty = entity == null || entity.getPrograms() == null || entity.getPrograms().isEmpty();
        fragment.ivFragmentAngelPlanBitmap.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.tvFragmentAngelPlanText.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (errMsg != null) {
            fragment.tvFragmentAngelPlanText.setText(errMsg);
        }
        if (!empty) {
            fragment.lvAngelProfilePlan.setAdapter(fragment.new PlanAdapter(fragment.getActivity(),
                    entity.getPrograms()));
        }
    }
}
