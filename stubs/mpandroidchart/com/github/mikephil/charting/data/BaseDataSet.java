/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Entries plus the styling the renderers read. */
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

    public void setValues(List<T> values) {
        this.values = values != null ? values : new ArrayList<T>();
        calcMinMax();
    }
    public List<T> getValues() { return values; }

    public void setColor(int color) { this.color = color; }
    public void setFillColor(int color) { this.fillColor = color; this.fillDrawable = null; }
    public void setHighLightColor(int color) { this.highLightColor = color; }
    public void setDrawFilled(boolean filled) { this.drawFilled = filled; }
    public void setFillAlpha(int alpha) { this.fillAlpha = alpha; }
    /**
     * This stub stores the width as given, and the chart uses it directly as the stroke width in
     * pixels. MPAndroidChart converts the width from dp to pixels.
     */
    public void setLineWidth(float width) { this.lineWidth = Math.max(0.2f, Math.min(10f, width)); }
    public void setDrawHighlightCircleEnabled(boolean enabled) { this.drawHighlightCircle = enabled; }
    public void setDrawHighlightIndicators(boolean enabled) { this.drawHighlightIndicators = enabled; }
    public void setDrawIcons(boolean draw) { this.drawIcons = draw; }
    public void setFormLineWidth(float width) { this.formLineWidth = width; }
    public void setFormLineDashEffect(DashPathEffect effect) { this.formLineDashEffect = effect; }
    public void setFormSize(float size) { this.formSize = size; }
    public void setFillDrawable(Drawable drawable) { this.fillDrawable = drawable; }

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
