/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.e;

/** Highlight (obfuscated name): which entry of which data set is selected. */
public class d {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public d(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public int getDataSetIndex() { return dataSetIndex; }

    @Override
    public String toString() {
        return "Highlight, x: " + x + ", y: " + y + ", dataSetIndex: " + dataSetIndex;
    }
}
