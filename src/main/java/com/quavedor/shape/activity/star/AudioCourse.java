/*
 * A static helper that starts CourseDetailAudioActivity with the stored course and lesson ids,
 * each defaulting to "-1" when none is stored. Its private constructor keeps the class from being
 * instantiated.
 */
package com.quavedor.shape.activity.star;

import android.app.Activity;
import android.content.Intent;

import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.util.PreferenceUtil;

/**
 * Opens the audio course the user joined (stored "course_id" / "lesson_id").
 */
public final class AudioCourse {
    private AudioCourse() {
    }

    public static void open(Activity activity) {
        Intent intent = new Intent(activity, CourseDetailAudioActivity.class);
        intent.putExtra("courseId", PreferenceUtil.getString("course_id", "-1"));
        intent.putExtra("intent_lesson_id", PreferenceUtil.getString("lesson_id", "-1"));
        activity.startActivity(intent);
    }
}
