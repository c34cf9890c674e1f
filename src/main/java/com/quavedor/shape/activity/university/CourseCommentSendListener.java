package com.quavedor.shape.activity.university;

import android.view.View;

/**
 * The send control of the review screen: sends what the user wrote.
 */
class CourseCommentSendListener implements View.OnClickListener {
    private final CourseCommentActivity activity;

    CourseCommentSendListener(CourseCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendComment(activity.etSearchContent.getText().toString());
    }
}
