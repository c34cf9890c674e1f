/*
 * Carries one purchase from the university page into the app. The course id and the buyer's name,
 * WeChat id, phone and note are captured when the page calls in. run then passes them, in that
 * order, to ShapeUniversityActivity.buyCourse.
 */
package com.quavedor.shape.activity.main;

/** The university page's onBuyCourse: the course is bought with the buyer's details. */
class UniversityJsRunnable implements Runnable {
    private final ShapeUniversityActivity.UniversityJsInterface jsInterface;
    private final String courseId;
    private final String username;
    private final String wechatId;
    private final String phone;
    private final String message;

    UniversityJsRunnable(ShapeUniversityActivity.UniversityJsInterface jsInterface, String courseId, String username,
            String wechatId, String phone, String message) {
        this.jsInterface = jsInterface;
        this.courseId = courseId;
        this.username = username;
        this.wechatId = wechatId;
        this.phone = phone;
        this.message = message;
    }

    @Override
    public void run() {
        // The activity is found through JsBridges from the bridge object, which is all this
        // runnable holds besides the values.
        ShapeUniversityActivity activity = JsBridges.activity(jsInterface);
        activity.buyCourse(courseId, username, wechatId, phone, message);
    }
}
