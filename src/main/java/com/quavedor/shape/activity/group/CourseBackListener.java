/*
 * Handles the quit_group answer. On success the UI thread shows a toast and swaps to the join
 * button, then the member avatars are requested again. On failure only the server's message is
 * shown.
 */
package com.quavedor.shape.activity.group;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.ToastUtil;

/**
 * quit_group: the viewer left the group; the buttons and the members' avatars follow.
 */
class CourseBackListener implements HttpApi.HttpCallback {
    private final GroupActivity activity;

    CourseBackListener(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(activity, "已退出小组");
                GroupState.show(activity, false);
            }
        });
        // Reloads the members so the avatars no longer include the viewer. This is called on the
        // callback's own thread, not inside the posted Runnable.
        activity.loadGroupMembers();
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, final String message) {
        // A failed quit leaves the buttons as they were and only toasts the server's message.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(activity, message);
            }
        });
    }
}
