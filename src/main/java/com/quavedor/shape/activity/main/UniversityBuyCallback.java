/*
 * Toasts the result of the course purchase request: a fixed confirmation text on success, the
 * server's message on failure. Both go through show, which posts the toast to
 * ShapeUniversityActivity's UI thread because the answer may arrive on another thread.
 */
package com.quavedor.shape.activity.main;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.ToastUtil;

/** Answer to ShapeUniversityActivity's buy_course: the order is shown as placed (or refused). */
class UniversityBuyCallback implements HttpApi.HttpCallback {
    private final ShapeUniversityActivity activity;
    private final String courseId;

    UniversityBuyCallback(ShapeUniversityActivity activity, String courseId) {
        this.activity = activity;
        this.courseId = courseId;
    }

    @Override
    public void onSuccess(String data) {
        show("订单已提交");
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        show(message);
    }

    private void show(final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(text);
            }
        });
    }
}
