/*
 * On click, reopens AudioPlayActivity with isPlaying true, but only when audio_join is 1 and both
 * course_id and lesson_id are stored; otherwise the click does nothing.
 */
package com.quavedor.shape.activity.university.angel;

import android.content.Intent;

import com.quavedor.shape.activity.university.AudioPlayActivity;
import com.quavedor.shape.util.PreferenceUtil;

import android.view.View;

/**
 * The still audio icon (status "0"): back to the audio, while one is still stored.
 */
class AudioOffClickListener implements View.OnClickListener {
    private final ProfileAngelActivity activity;

    AudioOffClickListener(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Missing ids read back as "-1" here, so an unset id, or an audio_join other than 1, stops
        // the screen from opening.
        if (PreferenceUtil.getInt("audio_join", 0) == 1 && !PreferenceUtil.getString("course_id", "-1").equals("-1") && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
            Intent intent = new Intent(activity, AudioPlayActivity.class);
            intent.putExtra("isPlaying", true);
            activity.startActivity(intent);
        }
    }
}
