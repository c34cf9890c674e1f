package com.quavedor.shape.activity.dynamic;

import android.view.View;
import com.quavedor.shape.activity.star.AudioCourse;

/**
 * The audio shortcut: back to the audio course being listened to.
 */
class AudioJoinClickListener implements View.OnClickListener {
    private final MyDynamicActivity activity;

    AudioJoinClickListener(MyDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioCourse.open(activity);
    }
}
