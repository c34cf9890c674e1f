/*
 * Handles the buy_course answer. Success opens CourseIntroduceActivity for the course id given at
 * construction, and a refusal shows the server's short message as a toast.
 */
package com.quavedor.shape.activity.web;

import android.content.Intent;

import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.ToastUtil;

/**
 * The course was bought (buy_course): its introduction opens; a refusal shows the server's message.
 */
class BuyCourseCallback implements HttpApi.HttpCallback {

    private final JsActivity activity;
    private final String courseId;

    BuyCourseCallback(JsActivity activity, String courseId) {
        this.activity = activity;
        this.courseId = courseId;
    }

    @Override
    public void onSuccess(String data) {
        // runOnUiThread moves the screen start onto the main thread; if the callback already runs
        // there, the runnable runs at once.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, CourseIntroduceActivity.class);
                intent.putExtra("courseId", courseId);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        });
    }
}
