package com.quavedor.shape.activity.clock;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

/**
 * The time picker's choice: shows the chosen time (from the screen's timeOptions) in the time row.
 */
class TimeOptionSelectListener implements OptionsPickerView.OnOptionsSelectListener {

    private final MyClockFrequencyActivity activity;

    TimeOptionSelectListener(MyClockFrequencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        if (options1 >= 0 && options1 < activity.timeOptions.size()) {
            activity.tvMyClockFrequencyDay.setText(activity.timeOptions.get(options1));
        }
    }
}
