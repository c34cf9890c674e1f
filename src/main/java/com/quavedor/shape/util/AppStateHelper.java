package com.quavedor.shape.util;

import android.content.Context;

/**
 * Whether the app's playing screen is in the background (paused) or in front; the video screens
 * set it as they pause and resume.
 */
public class AppStateHelper {

    private static volatile boolean paused;

    public static void setPaused(Context context, boolean isPaused) {
        paused = isPaused;
    }

    public static void setState(Context context, boolean isPaused) {
        setPaused(context, isPaused);
    }

    public static void setAppBackground(Context context, boolean background) {
        setPaused(context, background);
    }
}
