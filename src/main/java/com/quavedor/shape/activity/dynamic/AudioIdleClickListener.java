/*
 * Opens the audio course screen from MyDynamicActivity through AudioCourse.open, the same action
 * as the playing, join and right-icon audio listeners.
 */
package com.quavedor.shape.activity.dynamic;

import android.view.View;
import com.quavedor.shape.activity.star.AudioCourse;

/**
 * The audio shortcut while the audio is paused.
 */
class AudioIdleClickListener implements View.OnClickListener {
    private final MyDynamicActivity activity;

    AudioIdleClickListener(MyDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioCourse.open(activity);
    }
}
