/*
 * Opens ProfileAngelAllCourseActivity for the profile's user, passing profileUserId as the userId
 * extra.
 */
package com.quavedor.shape.activity.university.angel;

import android.content.Intent;
import android.view.View;

/**
 * "More" beside the teacher's courses: all of them.
 */
class CourseMoreClickListener implements View.OnClickListener {
    private final ProfileAngelActivity activity;

    CourseMoreClickListener(ProfileAngelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ProfileAngelAllCourseActivity.class);
        // profileUserId is read when the click happens, so it must be set by then.
        intent.putExtra("userId", activity.profileUserId);
        activity.startActivity(intent);
    }
}
