/*
 * Keeps the adapter and the row position given when the row was bound; a click opens PlanActivity
 * for that row's plan id, using the adapter's context.
 */
package com.quavedor.shape.activity.university;

import android.content.Intent;
import android.view.View;

import com.quavedor.shape.module.plan.activity.PlanActivity;

/**
 * A plan's picture in the all-plans list: opens that plan.
 */
class PlanClickListener implements View.OnClickListener {
    private final AllPlanActivity.PlanAdapter adapter;
    private final int position;

    PlanClickListener(AllPlanActivity.PlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PlanActivity.class);
        // The plan is looked up in the adapter's list when the click happens, so position must
        // still be a valid index into that list.
        intent.putExtra("planId", adapter.plans.get(position).getId());
        adapter.context.startActivity(intent);
    }
}
