package com.quavedor.shape.util;

import android.app.Activity;

/**
 * Dims an activity's window while a popup is open over it (alpha 1 is fully bright).
 */
public class WindowUtil {

    public static void setWindowAlpha(Activity activity, float alpha) {
        AndroidUtils.setWindowAlpha(activity, alpha);
    }
}
