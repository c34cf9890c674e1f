package com.quavedor.shape.activity.angel;

import android.os.Handler;
import android.os.Looper;

/**
 * The profile's main-thread handler; nothing is sent to it in this version.
 */
class ProfileHandler extends Handler {
    private final AngelProfileActivity activity;

    ProfileHandler(AngelProfileActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }
}
