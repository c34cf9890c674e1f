package com.quavedor.shape.activity.dynamic;

import android.view.View;
import com.quavedor.shape.activity.star.AudioCourse;

/**
 * The audio icon on the right of the title.
 */
class AudioRightClickListener implements View.OnClickListener {
    private final MyDynamicActivity activity;

    AudioRightClickListener(MyDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioCourse.open(activity);
    }
}
