/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.utils;

import android.os.Build;

/** Chart utilities. */
public class Utils {
    public static int getSDKInt() { return Build.VERSION.SDK_INT; }
}
