/*
 * On success one main-thread task shows the tip and then finishes the screen. A failure only shows
 * the server's message, and the screen stays open.
 */
package com.quavedor.shape.activity.plan;

import com.quavedor.shape.http.HttpApi;

/**
 * delete_tweet's answer: the dynamic is gone, so its detail screen closes.
 */
class DeleteTweetCallback implements HttpApi.HttpCallback {

    private final PlanDynamicDetailActivity activity;

    DeleteTweetCallback(PlanDynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The tip runnable is run directly, since this code is already on the main thread.
                new ShowTipRunnable(activity, "删除成功").run();
                activity.finish();
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, String message) {
        activity.runOnUiThread(new ShowTipRunnable(activity, message));
    }
}
