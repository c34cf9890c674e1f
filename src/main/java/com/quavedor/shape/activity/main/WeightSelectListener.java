/*
 * Handles the weight picker. The chosen list entry is shown in the weight row and sent unchanged
 * as the weight field through ProfileEdits.send. Only the first column's index is used.
 */
package com.quavedor.shape.activity.main;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

/** MyInfoActivity's weight picker: the choice is shown and saved on the profile. */
class WeightSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    private final MyInfoActivity activity;

    WeightSelectListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.tvMyInfoWeight.setText(activity.weightList.get(options1));
        ProfileEdits.send(activity, "weight", activity.weightList.get(options1));
    }
}
