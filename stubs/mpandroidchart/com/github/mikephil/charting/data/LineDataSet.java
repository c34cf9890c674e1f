/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends BaseDataSet<Entry> implements ILineDataSet {
    /** line drawing mode */
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    protected Mode mode = Mode.LINEAR;
    protected int circleColor = Color.rgb(140, 234, 255);
    protected float circleRadius = 8f;
    protected boolean drawCircleHole = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) { this.mode = mode; }
    public Mode getMode() { return mode; }
    public void setCircleColor(int color) { this.circleColor = color; }
    public void setCircleRadius(float radius) { if (radius >= 1f) { this.circleRadius = radius; } }
    public void setDrawCircleHole(boolean hole) { this.drawCircleHole = hole; }

    @Override public float getCircleRadius() { return circleRadius; }
    @Override public int getCircleColor() { return circleColor; }
    @Override public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    @Override public boolean isCubic() { return mode == Mode.CUBIC_BEZIER || mode == Mode.HORIZONTAL_BEZIER; }
}
