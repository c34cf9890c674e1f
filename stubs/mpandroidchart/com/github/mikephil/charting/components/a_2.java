/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

/** Axis base (obfuscated name): range, label count, formatter, grid settings. */
public abstract class a_2 extends ComponentBase {
    protected com.github.mikephil.charting.d.e formatter;
    protected com.github.mikephil.charting.d.e secondFormatter;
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

    /** setValueFormatter */
    public void a(com.github.mikephil.charting.d.e f) { this.formatter = f; }
    /** second formatter (kept, used for nothing but lookup) */
    public void b(com.github.mikephil.charting.d.e f) { this.secondFormatter = f; }
    /** setLabelCount(count, force) */
    public void a(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }
    /** setLabelCount(count) */
    public void c(int count) { a(count, false); }
    /** setAxisMinimum */
    public void d(float min) { customMin = true; axisMinimum = min; }
    /** setAxisMaximum */
    public void f(float max) { customMax = true; axisMaximum = max; }
    /** setDrawLabels */
    public void d(boolean draw) { drawLabels = draw; }
    /** setDrawGridLines */
    public void a(boolean draw) { drawGridLines = draw; }
    /** enableGridDashedLine(lineLength, spaceLength, phase) */
    public void a(float lineLength, float spaceLength, float phase) {
        gridDashEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    /** removeAllLimitLines (this stand-in keeps no limit lines) */
    public void m() { }
    /** setDrawZeroLine */
    public void k(boolean draw) { drawZeroLine = draw; }
    /** setDrawLimitLinesBehindData */
    public void f(boolean behind) { drawLimitLinesBehindData = behind; }

    public com.github.mikephil.charting.d.e getFormatter() { return formatter; }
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
            return formatter.a(value, this);
        }
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
