/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

/** Radar (spider web) chart: a web of spokes and rings, one filled polygon per data set. */
public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis();
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;
    private boolean drawWeb = true;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getYAxis() { return yAxis; }
    public void setWebLineWidth(float w) { webLineWidth = w; }
    public void setWebLineWidthInner(float w) { webLineWidthInner = w; }
    public void setWebColor(int c) { webColor = c; }
    public void setWebColorInner(int c) { webColorInner = c; }
    public void setWebAlpha(int a) { webAlpha = a; }
    public void setDrawWeb(boolean draw) { drawWeb = draw; }

    private float yMin() {
        // Unless a custom minimum is set, the scale here starts at zero or at the data minimum,
        // whichever is lower. MPAndroidChart's y axis instead starts from the data minimum less
        // its bottom spacing and does not pull it down to zero.
        return yAxis.hasCustomMinimum() ? yAxis.getAxisMinimum() : Math.min(0f, data.getYMin());
    }

    private float yMax() {
        float max = yAxis.hasCustomMaximum() ? yAxis.getAxisMaximum() : data.getYMax();
        return max <= yMin() ? yMin() + 1f : max;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        int count = data.getMaxEntryCount();
        if (count == 0) {
            return;
        }
        float labelSpace = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? dp(xAxis.getTextSize()) * 2.5f : 0f;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = Math.max(1f, Math.min(w, h) / 2f - labelSpace);
        float slice = 360f / count;
        float min = yMin();
        float range = yMax() - min;

        if (drawWeb) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(webLineWidth);
            paint.setColor(webColor);
            paint.setAlpha(webAlpha);
            for (int i = 0; i < count; i++) {
                float[] p = point(cx, cy, radius, slice * i);
                canvas.drawLine(cx, cy, p[0], p[1], paint);
            }
            paint.setStrokeWidth(webLineWidthInner);
            paint.setColor(webColorInner);
            paint.setAlpha(webAlpha);
            // This stub draws labelCount - 1 evenly spaced rings out to the rim. MPAndroidChart
            // draws one ring per y axis entry it computes, each placed at that entry's value.
            int rings = yAxis.getLabelCount() - 1;
            for (int r = 1; r <= rings; r++) {
                float rr = radius * r / rings;
                for (int i = 0; i < count; i++) {
                    float[] a = point(cx, cy, rr, slice * i);
                    float[] b = point(cx, cy, rr, slice * (i + 1));
                    canvas.drawLine(a[0], a[1], b[0], b[1], paint);
                }
            }
        }

        for (int s = 0; s < data.getDataSetCount(); s++) {
            IRadarDataSet set = data.getDataSetByIndex(s);
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float rr = (e.getY() - min) / range * radius * phaseY;
                float[] p = point(cx, cy, rr, slice * i * phaseX);
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                if (set.getFillDrawable() != null) {
                    canvas.save();
                    canvas.clipPath(path);
                    set.getFillDrawable().setBounds(0, 0, getWidth(), getHeight());
                    set.getFillDrawable().draw(canvas);
                    canvas.restore();
                } else {
                    paint.setColor(set.getFillColor());
                    paint.setAlpha(set.getFillAlpha());
                    canvas.drawPath(path, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            if (set.isDrawValuesEnabled()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setColor(set.getValueTextColor());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float rr = (e.getY() - min) / range * radius * phaseY;
                    float[] p = point(cx, cy, rr, slice * i * phaseX);
                    // This stub labels values with the y axis formatter. MPAndroidChart uses the
                    // data set's own value formatter.
                    canvas.drawText(yAxis.getFormattedLabel(e.getY()), p[0], p[1] - dp(3f), textPaint);
                }
            }
        }

        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setColor(xAxis.getTextColor());
            for (int i = 0; i < count; i++) {
                String label = xAxis.getFormattedLabel(i);
                float[] p = point(cx, cy, radius + labelSpace / 2f, slice * i);
                canvas.drawText(label == null ? "" : label, p[0] + dp(xAxis.getXOffset()),
                        p[1] + textPaint.getTextSize() / 3f + dp(xAxis.getYOffset()), textPaint);
            }
        }
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(dp(yAxis.getTextSize()));
            textPaint.setColor(yAxis.getTextColor());
            int rings = yAxis.getLabelCount() - 1;
            for (int r = 0; r <= rings; r++) {
                float value = min + range * r / rings;
                float[] p = point(cx, cy, radius * r / rings, 0f);
                canvas.drawText(yAxis.getFormattedLabel(value), p[0] + dp(2f), p[1], textPaint);
            }
        }
    }

    /** A point at the given distance from the centre; angle 0 points straight up, clockwise. */
    private static float[] point(float cx, float cy, float dist, float angleDeg) {
        double rad = Math.toRadians(angleDeg - 90f);
        return new float[]{(float) (cx + dist * Math.cos(rad)), (float) (cy + dist * Math.sin(rad))};
    }
}
