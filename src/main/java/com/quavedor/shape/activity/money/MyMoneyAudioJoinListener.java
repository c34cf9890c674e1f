package com.quavedor.shape.activity.money;

import android.content.Intent;
import android.view.View;

import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.util.PreferenceUtil;

/**
 * The title's audio icon (shown at start while a course lesson's audio is joined): opens the joined lesson's audio screen.
 */
class MyMoneyAudioJoinListener implements View.OnClickListener {

    private final MyMoneyActivity activity;

    MyMoneyAudioJoinListener(MyMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CourseDetailAudioActivity.class);
        intent.putExtra("courseId", PreferenceUtil.getString("course_id", "0"));
        intent.putExtra("intent_lesson_id", PreferenceUtil.getString("lesson_id", "0"));
        intent.putExtra("intent_audio_repeat", false);
        activity.startActivity(intent);
    }
}
