package com.quavedor.shape.activity.group;

import android.os.Handler;
import android.os.Looper;

/**
 * The group screen's main-thread handler; nothing is sent to it in this version.
 */
class GroupHandler extends Handler {
    private final GroupActivity activity;

    GroupHandler(GroupActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }
}
