/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.data;

import java.util.List;

/** LineData (obfuscated name). */
public class n extends ChartData<com.github.mikephil.charting.f.b.f> {
    public n(List<? extends com.github.mikephil.charting.f.b.f> sets) {
        super(sets);
    }
}
