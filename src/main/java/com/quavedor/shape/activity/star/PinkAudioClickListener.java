package com.quavedor.shape.activity.star;

import android.app.Activity;

/**
 * The audio shortcut while the audio is paused.
 */
class PinkAudioClickListener extends AudioJoinClickListener {
    PinkAudioClickListener(Activity activity) {
        super(activity);
    }
}
