package com.quavedor.shape.activity.plan;

import android.os.Bundle;

/**
 * The plan's dynamics as the older plan screens open them: the program's plan dynamic list
 * (module.plan.activity.PlanDynamicActivity), given the plan the older screens pass as
 * "dynamic_plan_id".
 */
public class PlanDynamicActivity extends com.quavedor.shape.module.plan.activity.PlanDynamicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("planId") == null) {
            getIntent().putExtra("planId", getIntent().getStringExtra("dynamic_plan_id"));
        }
        super.onCreate(savedInstanceState);
    }
}
