/*
 * Carries out the page's universityPay call. The screen behind the JS interface opens
 * CourseIntroduceActivity with the course id, and buying happens on that screen rather than here.
 */
package com.quavedor.shape.activity.web;

import android.content.Intent;

import com.quavedor.shape.activity.main.JsBridges;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;

/**
 * The page's universityPay(id, price, title, image, videoId): the course's introduction opens,
 * where it is bought.
 */
class UniversityPayRunnable implements Runnable {

    private final JsActivity.JsInterface jsInterface;
    private final String id;
    private final String price;
    private final String title;
    private final String image;
    private final String videoId;

    UniversityPayRunnable(JsActivity.JsInterface jsInterface, String id, String price, String title, String image,
            String videoId) {
        this.jsInterface = jsInterface;
        this.id = id;
        this.price = price;
        this.title = title;
        this.image = image;
        this.videoId = videoId;
    }

    @Override
    public void run() {
        JsActivity activity = JsBridges.activity(jsInterface);
        Intent intent = new Intent(activity, CourseIntroduceActivity.class);
        // BuyCourseCallback and AudioJoinClickListener use the same "courseId" key for their
        // course screens.
        intent.putExtra("courseId", id);
        activity.startActivity(intent);
    }
}
