/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.k;

import android.os.Build;

/** Chart utilities (obfuscated name). */
public class k {
    /** getSDKInt */
    public static int d() { return Build.VERSION.SDK_INT; }
}
