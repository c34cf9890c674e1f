package com.quavedor.shape.activity.main;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

/** MyInfoActivity's birth year picker: the choice is shown and saved on the profile. */
class BirthdaySelectListener implements OptionsPickerView.OnOptionsSelectListener {
    private final MyInfoActivity activity;

    BirthdaySelectListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.tvMyInfoBirthday.setText(activity.birthdayList.get(options1));
        ProfileEdits.send(activity, "birthday", activity.birthdayList.get(options1));
    }
}
