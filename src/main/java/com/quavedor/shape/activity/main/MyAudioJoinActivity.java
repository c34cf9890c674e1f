package com.quavedor.shape.activity.main;

import android.app.Activity;
import android.content.Intent;

import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.util.PreferenceUtil;

/** The audio lesson the user joined: the course audio screen for the stored course_id / lesson_id. */
public class MyAudioJoinActivity extends CourseDetailAudioActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyAudioJoinActivity.class);
        intent.putExtra("courseId", PreferenceUtil.getString("course_id", "0"));
        intent.putExtra("intent_lesson_id", PreferenceUtil.getString("lesson_id", "0"));
        intent.putExtra("intent_audio_repeat", false);
        activity.startActivity(intent);
    }
}
