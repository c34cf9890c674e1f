/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Axis base: range, label count, formatter, grid settings. */
public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter formatter;
    protected IAxisValueFormatter secondFormatter;
    protected int labelCount = 6;
    protected boolean forceLabels = false;
    protected boolean customMin = false;
    protected boolean customMax = false;
    protected float axisMinimum = 0f;
    protected float axisMaximum = 0f;
    protected boolean drawLabels = true;
    protected boolean drawGridLines = true;
    protected boolean drawZeroLine = false;
    protected boolean drawLimitLinesBehindData = false;
    protected DashPathEffect gridDashEffect;

    public void setValueFormatter(IAxisValueFormatter f) { this.formatter = f; }
    /**
     * A second formatter, kept and used for nothing. The app calls it on the radar charts' x axis
     * with a formatter that returns ""; MPAndroidChart 3's documented API has no second
     * formatter setter, so its real name is not known and the call keeps its compiled name.
     */
    public void b(IAxisValueFormatter f) { this.secondFormatter = f; }
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }
    public void setLabelCount(int count) { setLabelCount(count, false); }
    public void setAxisMinimum(float min) { customMin = true; axisMinimum = min; }
    public void setAxisMaximum(float max) { customMax = true; axisMaximum = max; }
    public void setDrawLabels(boolean draw) { drawLabels = draw; }
    public void setDrawGridLines(boolean draw) { drawGridLines = draw; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    /** this stand-in keeps no limit lines */
    public void removeAllLimitLines() { }
    public void setDrawZeroLine(boolean draw) { drawZeroLine = draw; }
    public void setDrawLimitLinesBehindData(boolean behind) { drawLimitLinesBehindData = behind; }

    public IAxisValueFormatter getValueFormatter() { return formatter; }
    public int getLabelCount() { return labelCount; }
    public boolean isForceLabelsEnabled() { return forceLabels; }
    public boolean hasCustomMinimum() { return customMin; }
    public boolean hasCustomMaximum() { return customMax; }
    public float getAxisMinimum() { return axisMinimum; }
    public float getAxisMaximum() { return axisMaximum; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
    public DashPathEffect getGridDashPathEffect() { return gridDashEffect; }

    /** The label for a value: the formatter if one is set, else the value itself. */
    public String getFormattedLabel(float value) {
        if (formatter != null) {
            return formatter.getFormattedValue(value, this);
        }
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
