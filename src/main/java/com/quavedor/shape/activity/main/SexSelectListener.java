package com.quavedor.shape.activity.main;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

/** MyInfoActivity's sex (1 男, 2 女) picker: the choice is shown and saved on the profile. */
class SexSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    private final MyInfoActivity activity;

    SexSelectListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.tvMyInfoSex.setText(activity.sexList.get(options1));
        ProfileEdits.send(activity, "sex", String.valueOf(options1 + 1));
    }
}
