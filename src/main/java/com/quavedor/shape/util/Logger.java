package com.quavedor.shape.util;

/**
 * Short-named logging, the same as {@link LogUtils}.
 */
public class Logger {

    public static void e(String tag, Object msg) {
        LogUtils.e(tag, msg);
    }
}
