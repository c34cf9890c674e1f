package com.quavedor.shape.activity.star;

import android.app.Activity;

/**
 * The audio shortcut while the audio plays.
 */
class GifAudioClickListener extends AudioJoinClickListener {
    GifAudioClickListener(Activity activity) {
        super(activity);
    }
}
