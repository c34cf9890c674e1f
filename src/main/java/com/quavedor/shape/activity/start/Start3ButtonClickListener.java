package com.quavedor.shape.activity.start;

import android.text.TextUtils;
import android.view.View;

/**
 * The interests step's button: sends the nickname and avatar the screen was started with and the
 * ids of the picked interests (joined by ",").
 */
class Start3ButtonClickListener implements View.OnClickListener {

    private final Start3Activity activity;

    Start3ButtonClickListener(Start3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.postUserInfo(activity.nickName, activity.avatarUrl, TextUtils.join(",", activity.selectedInterests));
    }
}
