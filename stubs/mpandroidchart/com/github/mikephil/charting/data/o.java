/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** LineDataSet (obfuscated name). */
public class o extends BaseDataSet<Entry> implements com.github.mikephil.charting.f.b.f {
    /** line drawing mode */
    public enum a_2 { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    protected a_2 mode = a_2.LINEAR;
    protected int circleColor = Color.rgb(140, 234, 255);
    protected float circleRadius = 8f;
    protected boolean drawCircleHole = true;

    public o(List<Entry> values, String label) {
        super(values, label);
    }

    /** setMode */
    public void a(a_2 mode) { this.mode = mode; }
    public a_2 getModeValue() { return mode; }
    /** setCircleColor */
    public void b(int color) { this.circleColor = color; }
    /** setCircleRadius */
    public void f(float radius) { if (radius >= 1f) { this.circleRadius = radius; } }
    /** setDrawCircleHole */
    public void f(boolean hole) { this.drawCircleHole = hole; }

    @Override public float getCircleRadius() { return circleRadius; }
    @Override public int getCircleColor() { return circleColor; }
    @Override public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    @Override public boolean isCubic() { return mode == a_2.CUBIC_BEZIER || mode == a_2.HORIZONTAL_BEZIER; }
}
