package com.quavedor.shape.activity.university;

import android.content.Intent;
import android.os.Bundle;

import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.util.PreferenceUtil;

/**
 * The audio being listened to (the floating "audio join" icon): the program's audio player on the
 * stored course_id / lesson_id, carrying on where it is rather than starting over.
 */
public class AudioPlayActivity extends CourseDetailAudioActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.putExtra("courseId", PreferenceUtil.getString("course_id", "0"));
        intent.putExtra("intent_lesson_id", PreferenceUtil.getString("lesson_id", "0"));
        intent.putExtra("intent_audio_repeat", false);
        super.onCreate(savedInstanceState);
    }
}
