/*
 * Writes the plan-time picker's choice into tvMyClockCreatePlanTime, reading the entry from the
 * activity's options1 list at the moment of selection.
 */
package com.quavedor.shape.activity.clock;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

/**
 * The picker's choice: shows the chosen option (from the screen's options1) in tvMyClockCreatePlanTime.
 */
class PlanTimeOptionsListener implements OptionsPickerView.OnOptionsSelectListener {

    private final MyClockCreateActivity activity;

    PlanTimeOptionsListener(MyClockCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Only the first wheel is used; an index outside options1, such as -1 or 5 on a five-entry
        // list, leaves the text unchanged instead of throwing.
        if (options1 >= 0 && options1 < activity.options1.size()) {
            activity.tvMyClockCreatePlanTime.setText(activity.options1.get(options1));
        }
    }
}
