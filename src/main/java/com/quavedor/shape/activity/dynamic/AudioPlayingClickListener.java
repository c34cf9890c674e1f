/*
 * Opens the audio course screen from MyDynamicActivity through AudioCourse.open, the same action
 * as the idle, join and right-icon audio listeners.
 */
package com.quavedor.shape.activity.dynamic;

import android.view.View;
import com.quavedor.shape.activity.star.AudioCourse;

/**
 * The audio shortcut while the audio plays.
 */
class AudioPlayingClickListener implements View.OnClickListener {
    private final MyDynamicActivity activity;

    AudioPlayingClickListener(MyDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioCourse.open(activity);
    }
}
