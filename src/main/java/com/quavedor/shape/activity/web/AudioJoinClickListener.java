/*
 * Opens CourseDetailAudioActivity for the lesson last played. The course and lesson ids are read
 * from preferences on each click and sent as extras, with audio repeat set to false.
 */
package com.quavedor.shape.activity.web;

import android.content.Intent;
import android.view.View;

import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.util.PreferenceUtil;

/**
 * The "now playing" button: opens the audio lesson last played (course_id, lesson_id).
 */
class AudioJoinClickListener implements View.OnClickListener {

    private final JsActivity activity;

    AudioJoinClickListener(JsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CourseDetailAudioActivity.class);
        // Before any lesson has been stored, both ids fall back to "0".
        intent.putExtra("courseId", PreferenceUtil.getString("course_id", "0"));
        intent.putExtra("intent_lesson_id", PreferenceUtil.getString("lesson_id", "0"));
        intent.putExtra("intent_audio_repeat", false);
        activity.startActivity(intent);
    }
}
