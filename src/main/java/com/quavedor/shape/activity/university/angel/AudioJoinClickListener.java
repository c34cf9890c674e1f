package com.quavedor.shape.activity.university.angel;

import android.content.Intent;

import com.quavedor.shape.activity.university.AudioPlayActivity;

import android.view.View;

/**
 * The audio icon shown on opening: back to the audio being listened to.
 */
class AudioJoinClickListener implements View.OnClickListener {
    private final ProfileAngelActivity activity;

    AudioJoinClickListener(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AudioPlayActivity.class);
        intent.putExtra("isPlaying", false);
        activity.startActivity(intent);
    }
}
