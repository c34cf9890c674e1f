/*
 * Fills the plan page from an answer or a refusal. The data is parsed into UserProfilePlanEntity,
 * and the empty picture and text show when no programs came back; otherwise a new ProgramAdapter
 * lists them.
 */
package com.quavedor.shape.activity.user;

import android.view.View;

import com.quavedor.shape.activity.star.StarHttp;
import com.quavedor.shape.http.entity.UserProfilePlanEntity;

/**
 * Shows the plans the user joined (data is the answer), or the empty picture and text.
 */
class PlanUiUpdateRunnable implements Runnable {
    private final UserProfilePlanFragment fragment;
    private final String data;
    private final String pager;
    private final String errorMsg;

    PlanUiUpdateRunnable(UserProfilePlanFragment fragment, String data, String pager, String errorMsg) {
        this.fragment = fragment;
        this.data = data;
        this.pager = pager;
        this.errorMsg = errorMsg;
    }

    @Override
    public void run() {
        UserProfilePlanEntity entity = data == null ? null : StarHttp.parse(data, UserProfilePlanEntity.class);
        // Empty holds for a null answer, a null parse result, a null programs list or a list of
        // size zero, so a refusal (data null) always lands here.
        boolean empty = entity == null || entity.getPrograms() == null || entity.getPrograms().isEmpty();
        // INVISIBLE keeps the empty views' space in the layout, unlike the GONE the picture page
        // uses.
        fragment.ivAngelFragment.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
        fragment.tvAngelFragment.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
        // Only a refusal brings a message; otherwise the empty text keeps what it already shows.
        if (errorMsg != null) {
            fragment.tvAngelFragment.setText(errorMsg);
        }
        if (!empty) {
            // When the result is empty, the list keeps whatever adapter it had before.
            fragment.mListView.setAdapter(fragment.new ProgramAdapter(fragment.getActivity(), entity.getPrograms()));
        }
    }
}
