package com.quavedor.shape.activity.main;

import android.content.Intent;
import android.os.Bundle;

import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.util.PreferenceUtil;

/**
 * The audio lesson the user joined (the title bar's audio icon on the older screens): the course
 * audio screen for the stored course_id / lesson_id, as the program's own screens open it.
 */
public class AudioMeetingActivity extends CourseDetailAudioActivity {
    /** Its name in the older screens' activity stack. */
    public static final String audioLandTag = "AudioMeetingActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (!intent.hasExtra("courseId")) {
            intent.putExtra("courseId", PreferenceUtil.getString("course_id", "0"));
            intent.putExtra("intent_lesson_id", PreferenceUtil.getString("lesson_id", "0"));
            intent.putExtra("intent_audio_repeat", false);
        }
        super.onCreate(savedInstanceState);
    }
}
