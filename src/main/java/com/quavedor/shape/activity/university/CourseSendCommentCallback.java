package com.quavedor.shape.activity.university;

import android.widget.Toast;

import com.quavedor.shape.http.HttpCallback;

/**
 * The answer to course/sendreview: the review is kept, so the screen says so and closes; a refusal
 * shows the server's text. HttpApi answers on its own thread, so both post to the screen.
 */
class CourseSendCommentCallback extends HttpCallback {
    private final CourseCommentActivity activity;

    CourseSendCommentCallback(CourseCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        });
    }

    @Override
    public void onFailure(int code) {
        // Not reached: the refusal's text is shown by the four-argument form below.
    }

    @Override
    public void onFailure(String code, String msg, String alert, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
