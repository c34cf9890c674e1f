package com.quavedor.shape.activity.web;

/**
 * The "now playing" button while the lesson's audio is paused: opens that lesson.
 */
class AudioJoinStopClickListener extends AudioJoinClickListener {

    AudioJoinStopClickListener(JsActivity activity) {
        super(activity);
    }
}
