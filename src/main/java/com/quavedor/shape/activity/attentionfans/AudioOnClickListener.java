/*
 * Click listener for the playing audio shortcut. A click calls AudioCourse.open with the activity,
 * just as the paused state does.
 */
package com.quavedor.shape.activity.attentionfans;

import android.view.View;
import com.quavedor.shape.activity.star.AudioCourse;

/**
 * The audio shortcut while the audio plays.
 */
class AudioOnClickListener implements View.OnClickListener {
    private final MyFansAndAttentionActivity activity;

    AudioOnClickListener(MyFansAndAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioCourse.open(activity);
    }
}
