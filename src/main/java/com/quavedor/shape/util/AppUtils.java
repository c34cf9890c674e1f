package com.quavedor.shape.util;

import android.content.Context;
import android.os.Build;

/**
 * App and device facts sent with each older-API request: the version name (from
 * {@link PackageUtil}) and the Android version the app runs on.
 */
public class AppUtils extends PackageUtil {

    /**
     * The Android release, e.g. "15".
     */
    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }
}
