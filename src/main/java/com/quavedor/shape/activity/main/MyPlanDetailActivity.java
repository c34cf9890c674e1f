package com.quavedor.shape.activity.main;

import android.app.Activity;
import android.content.Intent;

import com.quavedor.shape.module.plan.activity.PlanActivity;

/** An enrolled program's page: the program's plan screen for the program id. */
public class MyPlanDetailActivity extends PlanActivity {

    /** coinNum is the wager shown in the list; the plan screen reads its own. */
    public static void start(Activity activity, String programId, String coinNum) {
        Intent intent = new Intent(activity, MyPlanDetailActivity.class);
        intent.putExtra("planId", programId);
        intent.putExtra("coinNum", coinNum);
        activity.startActivity(intent);
    }
}
