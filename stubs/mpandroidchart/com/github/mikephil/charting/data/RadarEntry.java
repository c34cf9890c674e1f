/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) { super(0f, value); }
    public RadarEntry(float value, Object data) { super(0f, value, data); }
    public float getValue() { return getY(); }
}
