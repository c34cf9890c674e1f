/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) { super(0f, value); }
    public RadarEntry(float value, Object data) { super(0f, value, data); }
    public float getValue() { return getY(); }
}
