/*
 * Click listener for the paused audio shortcut. It calls AudioCourse.open with its activity, the
 * same call the playing shortcut makes.
 */
package com.quavedor.shape.activity.attentionfans;

import android.view.View;
import com.quavedor.shape.activity.star.AudioCourse;

/**
 * The audio shortcut while the audio is paused.
 */
class AudioOffClickListener implements View.OnClickListener {
    private final MyFansAndAttentionActivity activity;

    AudioOffClickListener(MyFansAndAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioCourse.open(activity);
    }
}
