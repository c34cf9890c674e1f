/*
 * Handles a choice in MyInfoActivity's height picker: the entry at options1 in heightList is
 * written to the height text and sent as the profile's height field through ProfileEdits.send.
 */
package com.quavedor.shape.activity.main;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

/** MyInfoActivity's height picker: the choice is shown and saved on the profile. */
class HeightSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    private final MyInfoActivity activity;

    HeightSelectListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.tvMyInfoHeight.setText(activity.heightList.get(options1));
        ProfileEdits.send(activity, "height", activity.heightList.get(options1));
    }
}
