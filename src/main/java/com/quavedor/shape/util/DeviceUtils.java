package com.quavedor.shape.util;

import android.os.Build;

/**
 * Facts about the device the app runs on.
 */
public class DeviceUtils {

    /**
     * The device model, e.g. "Pixel 6".
     */
    public static String getModel() {
        return Build.MODEL;
    }
}
