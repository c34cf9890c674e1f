package com.quavedor.shape.activity.star;

import android.app.Activity;
import android.view.View;

/**
 * The audio shortcut in the title: back to the audio course being listened to.
 */
class AudioJoinClickListener implements View.OnClickListener {
    private final Activity activity;

    AudioJoinClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioCourse.open(activity);
    }
}
