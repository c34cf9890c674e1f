/*
 * Writes tagged messages to the Android log at error, info or debug level, all gated by one public
 * switch. Many methods are aliases: e, error, LogE and logError log errors, i and both log methods
 * log info, and d and debug log debug.
 */
package com.quavedor.shape.util;

import android.util.Log;

/**
 * Debug logging through android.util.Log. Set {@link #enabled} to false to silence it.
 */
public class LogUtils {

    /**
     * Read on every call, so changing it takes effect at once for all callers.
     */
    public static boolean enabled = true;
    private static final String DEFAULT_TAG = "shape";

    /**
     * A null message is logged as the text "null".
     */
    private static String text(Object msg) {
        return String.valueOf(msg);
    }

    public static void e(String tag, Object msg) {
        if (enabled) Log.e(tag, text(msg));
    }

    public static void i(String tag, Object msg) {
        if (enabled) Log.i(tag, text(msg));
    }

    public static void d(String tag, Object msg) {
        if (enabled) Log.d(tag, text(msg));
    }

    public static void debug(String tag, Object msg) {
        if (enabled) Log.d(tag, text(msg));
    }

    public static void error(String tag, Object msg) {
        if (enabled) Log.e(tag, text(msg));
    }

    public static void LogE(String tag, Object msg) {
        if (enabled) Log.e(tag, text(msg));
    }

    public static void logError(String tag, Object msg) {
        if (enabled) Log.e(tag, text(msg));
    }

    public static void log(String tag, Object msg) {
        if (enabled) Log.i(tag, text(msg));
    }

    public static void log(Object msg) {
        if (enabled) Log.i(DEFAULT_TAG, text(msg));
    }
}
