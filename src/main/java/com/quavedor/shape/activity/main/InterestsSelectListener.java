/*
 * Handles a choice in the target picker: the interest name at options1 in interestsList is shown
 * in tvMyInfoTarget and sent as the profile's targets field, so the index must fall within the
 * list InterestsCallback filled.
 */
package com.quavedor.shape.activity.main;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

/** MyInfoActivity's target picker: the choice is shown and saved on the profile. */
class InterestsSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    private final MyInfoActivity activity;

    InterestsSelectListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.tvMyInfoTarget.setText(activity.interestsList.get(options1));
        ProfileEdits.send(activity, "targets", activity.interestsList.get(options1));
    }
}
