/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.f.b;

/** Line data set interface (obfuscated name). */
public interface f extends com.github.mikephil.charting.interfaces.datasets.IDataSet {
    float getCircleRadius();
    int getCircleColor();
    boolean isDrawCircleHoleEnabled();
    boolean isCubic();
}
