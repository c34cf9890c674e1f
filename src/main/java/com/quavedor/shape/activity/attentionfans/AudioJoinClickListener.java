package com.quavedor.shape.activity.attentionfans;

import android.view.View;
import com.quavedor.shape.activity.star.AudioCourse;

/**
 * The audio shortcut: back to the audio course being listened to.
 */
class AudioJoinClickListener implements View.OnClickListener {
    private final MyFansAndAttentionActivity activity;

    AudioJoinClickListener(MyFansAndAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioCourse.open(activity);
    }
}
