package com.quavedor.shape.activity.clock;

import android.view.View;

import com.bigkoo.pickerview.b_2;

/**
 * The picker's choice: shows the chosen option (from the screen's options1) in tvMyClockCreatePlanTime.
 */
class PlanTimeOptionsListener implements b_2.b_3 {

    private final MyClockCreateActivity activity;

    PlanTimeOptionsListener(MyClockCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int options1, int options2, int options3, View v) {
        if (options1 >= 0 && options1 < activity.options1.size()) {
            activity.tvMyClockCreatePlanTime.setText(activity.options1.get(options1));
        }
    }
}
