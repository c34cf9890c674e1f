/*
 * Handles the enroll_group answer. On success the UI thread shows a toast and swaps to the quit
 * button, then the members are reloaded. On failure only the server's message is toasted.
 */
package com.quavedor.shape.activity.group;

import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.ToastUtil;

/**
 * enroll_group: the viewer is now a member; the buttons and the members' avatars follow.
 */
class CourseLoadCallback implements HttpApi.HttpCallback {
    private final GroupActivity activity;

    CourseLoadCallback(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(activity, "已加入小组");
                GroupState.show(activity, true);
            }
        });
        // Refreshes the avatars so the new member appears. This runs on the callback's thread,
        // after the UI work has only been posted.
        activity.loadGroupMembers();
    }

    @Override
    public void onFailure(String code, String fullMessage, String alert, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(activity, message);
            }
        });
    }
}
