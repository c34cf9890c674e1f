/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Entries plus the styling the renderers read. Obfuscated setters keep the names callers use. */
public abstract class BaseDataSet<T extends Entry> implements IDataSet {
    protected List<T> values;
    protected String label;
    protected int color = Color.rgb(140, 234, 255);
    protected int fillColor = Color.rgb(140, 234, 255);
    protected int fillAlpha = 85;
    protected Drawable fillDrawable;
    protected boolean drawFilled = false;
    protected float lineWidth = 2.5f;
    protected int highLightColor = Color.rgb(255, 187, 115);
    protected boolean drawHighlightCircle = false;
    protected boolean drawHighlightIndicators = true;
    protected boolean drawValues = true;
    protected boolean drawIcons = true;
    protected float valueTextSize = 9f;
    protected int valueTextColor = Color.BLACK;
    protected float formLineWidth = 1f;
    protected DashPathEffect formLineDashEffect;
    protected float formSize = 8f;
    protected float xMin, xMax, yMin, yMax;

    public BaseDataSet(List<T> values, String label) {
        this.values = values != null ? values : new ArrayList<T>();
        this.label = label;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        xMin = Float.MAX_VALUE; xMax = -Float.MAX_VALUE; yMin = Float.MAX_VALUE; yMax = -Float.MAX_VALUE;
        for (int i = 0; i < values.size(); i++) {
            T e = values.get(i);
            float x = xOf(i, e);
            xMin = Math.min(xMin, x); xMax = Math.max(xMax, x);
            yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY());
        }
        if (values.isEmpty()) { xMin = xMax = yMin = yMax = 0f; }
    }

    /** x position of an entry; radar entries are placed by index. */
    protected float xOf(int index, T e) { return e.getX(); }

    /** setValues */
    public void c(List<T> values) {
        this.values = values != null ? values : new ArrayList<T>();
        calcMinMax();
    }
    public List<T> getValues() { return values; }

    /** setColor */
    public void g(int color) { this.color = color; }
    /** setFillColor */
    public void l(int color) { this.fillColor = color; this.fillDrawable = null; }
    /** setHighLightColor */
    public void d(int color) { this.highLightColor = color; }
    /** setDrawFilled */
    public void g(boolean filled) { this.drawFilled = filled; }
    /** setFillAlpha */
    public void n(int alpha) { this.fillAlpha = alpha; }
    /** setLineWidth */
    public void j(float width) { this.lineWidth = Math.max(0.2f, Math.min(10f, width)); }
    /** setDrawHighlightCircleEnabled */
    public void e(boolean enabled) { this.drawHighlightCircle = enabled; }
    /** setDrawHighlightIndicators */
    public void j(boolean enabled) { this.drawHighlightIndicators = enabled; }
    /** setDrawValues */
    public void b(boolean draw) { this.drawValues = draw; }
    /** setDrawIcons */
    public void c(boolean draw) { this.drawIcons = draw; }
    /** setValueTextSize */
    public void b(float size) { this.valueTextSize = size; }
    /** setFormLineWidth */
    public void d(float width) { this.formLineWidth = width; }
    /** setFormLineDashEffect */
    public void a(DashPathEffect effect) { this.formLineDashEffect = effect; }
    /** setFormSize */
    public void c(float size) { this.formSize = size; }
    /** setFillDrawable */
    public void a(Drawable drawable) { this.fillDrawable = drawable; }

    @Override public int getEntryCount() { return values.size(); }
    @Override public Entry getEntryForIndex(int index) { return values.get(index); }
    @Override public String getLabel() { return label; }
    @Override public int getColor() { return color; }
    @Override public int getFillColor() { return fillColor; }
    @Override public int getFillAlpha() { return fillAlpha; }
    @Override public Drawable getFillDrawable() { return fillDrawable; }
    @Override public boolean isDrawFilledEnabled() { return drawFilled; }
    @Override public float getLineWidth() { return lineWidth; }
    @Override public int getHighLightColor() { return highLightColor; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    @Override public float getValueTextSize() { return valueTextSize; }
    @Override public int getValueTextColor() { return valueTextColor; }
    @Override public void setValueTextSize(float size) { valueTextSize = size; }
    @Override public void setDrawValues(boolean draw) { drawValues = draw; }
    @Override public void setValueTextColor(int color) { valueTextColor = color; }
    @Override public float getXMin() { return xMin; }
    @Override public float getXMax() { return xMax; }
    @Override public float getYMin() { return yMin; }
    @Override public float getYMax() { return yMax; }
    public boolean isDrawHighlightCircleEnabled() { return drawHighlightCircle; }
    public boolean isDrawHighlightIndicatorsEnabled() { return drawHighlightIndicators; }
}
