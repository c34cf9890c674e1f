/*
 * Parses the official interests with the shared JSON helper and, on the main thread, gives the
 * screen's list a new interest adapter over them. A failure shows the server's message as a toast.
 */
package com.quavedor.shape.activity.start;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.OfficialInterestEntity;
import com.quavedor.shape.util.JsonUtils;
import com.quavedor.shape.util.ToastUtil;

/**
 * The official interests: shown as the screen's list of buttons (on the main thread).
 */
class Start3InterestsCallback implements HttpApi.HttpCallback {

    private final Start3Activity activity;

    Start3InterestsCallback(Start3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        final OfficialInterestEntity entity = JsonUtils.fromJson(data, OfficialInterestEntity.class);
        // Parsing runs on the calling thread and only the adapter swap is posted, because list
        // views must be changed on the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.lvStart3.setAdapter(activity.new InterestAdapter(activity, entity.getInterests()));
            }
        });
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(message);
            }
        });
    }
}
