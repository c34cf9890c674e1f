package com.quavedor.shape.activity.web;

/**
 * The "now playing" button while the lesson's audio is playing: opens that lesson.
 */
class AudioJoinPlayClickListener extends AudioJoinClickListener {

    AudioJoinPlayClickListener(JsActivity activity) {
        super(activity);
    }
}
