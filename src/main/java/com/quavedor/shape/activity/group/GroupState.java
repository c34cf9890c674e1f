package com.quavedor.shape.activity.group;

import android.view.View;

/**
 * Join button for outsiders, quit button for members.
 */
final class GroupState {
    private GroupState() {
    }

    static void show(GroupActivity activity, boolean member) {
        activity.btGroupAdd.setVisibility(member ? View.GONE : View.VISIBLE);
        activity.ivGroupQuit.setVisibility(member ? View.VISIBLE : View.GONE);
    }
}
