/*
 * Draws a radar chart from a RadarDataSet and from settings held in fields. Each setter stores its
 * value and calls invalidate, except setRotationEnable, which only affects touch handling. onDraw
 * recomputes everything on each pass: the centre, a radius that leaves room for labels and dots,
 * and each corner's angle. It then draws rings, spokes, labels and the scaled data polygon in that
 * order, so later parts paint over earlier ones. onTouchEvent turns drags into changes of the
 * rotation field, which onDraw adds to the starting angle.
 */
package com.quavedor.shape.widget.radarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Radar (spider) chart: a web of concentric polygons (one corner per value, setLayer rings),
 * spokes from the centre to each corner, optional corner texts, and the data set's polygon with a
 * dot at each value. Values are scaled so that the largest reaches the outer ring. With no data
 * it shows the empty hint. When rotation is enabled, dragging turns the chart.
 */
public class RadarView extends View {

    private RadarDataSet dataSet;
    private String emptyHint = "";
    private int layer = 5;
    private boolean rotationEnable = true;
    private boolean radarLineEnable = true;
    private int layerLineColor = Color.parseColor("#cccccc");
    private int vertexLineColor = Color.parseColor("#cccccc");
    private List<String> vertexText;
    /**
     * Degrees added to the first corner's angle; dragging makes it grow or shrink without bound.
     */
    private float rotation;
    /**
     * Touch angle of the previous event, so each move adds only the change since then.
     */
    private float lastTouchAngle;

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webPaint.setStyle(Paint.Style.STROKE);
        // A line width of one dp.
        webPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp, so labels follow the user's font scale.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Clears the data set and puts every setting back to its default. */
    public void reset() {
        dataSet = null;
        emptyHint = "";
        layer = 5;
        rotationEnable = true;
        radarLineEnable = true;
        layerLineColor = Color.parseColor("#cccccc");
        vertexLineColor = Color.parseColor("#cccccc");
        vertexText = null;
        rotation = 0;
        invalidate();
    }

    public void setDataSet(RadarDataSet dataSet) {
        this.dataSet = dataSet;
        invalidate();
    }

    public void setEmptyHint(String emptyHint) {
        this.emptyHint = emptyHint == null ? "" : emptyHint;
        invalidate();
    }

    public void setLayer(int layer) {
        // At least one ring, which also keeps the ring-radius division from dividing by zero.
        this.layer = Math.max(1, layer);
        invalidate();
    }

    public void setRotationEnable(boolean enable) {
        this.rotationEnable = enable;
    }

    public void setRadarLineEnable(boolean enable) {
        this.radarLineEnable = enable;
        invalidate();
    }

    public void setLayerLineColor(int color) {
        this.layerLineColor = color;
        invalidate();
    }

    public void setVertexLineColor(int color) {
        this.vertexLineColor = color;
        invalidate();
    }

    public void setVertexText(List<String> vertexText) {
        this.vertexText = vertexText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        List<Float> values = dataSet == null ? null : dataSet.getValues();
        // Only a missing or empty list shows the hint; one or two values fall through and are
        // drawn on a three-corner web.
        if (values == null || values.size() < 3) {
            if (values == null || values.isEmpty()) {
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                // ascent is negative, so subtracting half of ascent + descent puts the text's
                // middle on cy; e.g. ascent -28 and descent 8 give a baseline 10 px below cy.
                canvas.drawText(emptyHint, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
                return;
            }
        }
        int count = Math.max(3, values.size());
        boolean hasText = vertexText != null && !vertexText.isEmpty();
        // Room kept outside the outer ring: two text sizes for labels, plus dot radius and line
        // width so the outermost dot and stroke are not clipped.
        float margin = (hasText ? textPaint.getTextSize() * 2 : 0) + (dataSet.getRadius() + dataSet.getLineWidth());
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - margin;
        if (radius <= 0) {
            return;
        }
        double step = 2 * Math.PI / count;
        // -90° puts the first corner straight up, since screen y grows downward; the other corners
        // follow clockwise.
        double start = -Math.PI / 2 + Math.toRadians(rotation);

        if (radarLineEnable) {
            webPaint.setColor(layerLineColor);
            for (int l = 1; l <= layer; l++) {
                // Evenly spaced rings; with 5 layers they sit at 20%, 40%, 60%, 80% and 100% of
                // the radius.
                float r = radius * l / layer;
                Path ring = new Path();
                for (int i = 0; i < count; i++) {
                    float x = cx + (float) (r * Math.cos(start + step * i));
                    float y = cy + (float) (r * Math.sin(start + step * i));
                    if (i == 0) {
                        ring.moveTo(x, y);
                    } else {
                        ring.lineTo(x, y);
                    }
                }
                ring.close();
                canvas.drawPath(ring, webPaint);
            }
        }
        // Spokes are drawn whether or not the rings are.
        webPaint.setColor(vertexLineColor);
        for (int i = 0; i < count; i++) {
            float x = cx + (float) (radius * Math.cos(start + step * i));
            float y = cy + (float) (radius * Math.sin(start + step * i));
            canvas.drawLine(cx, cy, x, y, webPaint);
            if (hasText && i < vertexText.size() && vertexText.get(i) != null) {
                // Labels sit one text size beyond the corner along the spoke; adding a third of
                // that size to the baseline roughly centres them vertically there.
                float tx = cx + (float) ((radius + textPaint.getTextSize()) * Math.cos(start + step * i));
                float ty = cy + (float) ((radius + textPaint.getTextSize()) * Math.sin(start + step * i));
                canvas.drawText(vertexText.get(i), tx, ty + textPaint.getTextSize() / 3f, textPaint);
            }
        }

        float max = 0f;
        // null values are skipped; max starts at 0, so if no value is positive every point lands
        // on the centre.
        for (Float value : values) {
            if (value != null) {
                max = Math.max(max, value);
            }
        }
        Path polygon = new Path();
        float[] xs = new float[values.size()];
        float[] ys = new float[values.size()];
        for (int i = 0; i < values.size(); i++) {
            float v = values.get(i) == null ? 0f : values.get(i);
            // Scaled so the largest value reaches the outer ring; e.g. values 2, 4 and 8 with
            // radius 172 give 43, 86 and 172 px. Negative values are drawn at the centre.
            float r = max <= 0 ? 0 : radius * Math.max(0f, v) / max;
            xs[i] = cx + (float) (r * Math.cos(start + step * i));
            ys[i] = cy + (float) (r * Math.sin(start + step * i));
            if (i == 0) {
                polygon.moveTo(xs[i], ys[i]);
            } else {
                polygon.lineTo(xs[i], ys[i]);
            }
        }
        polygon.close();
        dataPaint.setColor(dataSet.getColor());
        if (dataSet.isFilled()) {
            dataPaint.setStyle(Paint.Style.FILL);
            // A half-transparent fill lets the web show through; full alpha is restored before the
            // outline and the dots are drawn.
            dataPaint.setAlpha(0x80);
            canvas.drawPath(polygon, dataPaint);
            dataPaint.setAlpha(0xff);
        }
        dataPaint.setStyle(Paint.Style.STROKE);
        dataPaint.setStrokeWidth(dataSet.getLineWidth());
        canvas.drawPath(polygon, dataPaint);
        dataPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < xs.length; i++) {
            // The dot's diameter equals the data set's radius setting.
            canvas.drawCircle(xs[i], ys[i], dataSet.getRadius() / 2f, dataPaint);
        }
    }

    private float angleOf(MotionEvent event) {
        // Angle of the touch around the view's centre in degrees, from -180 to 180.
        return (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!rotationEnable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchAngle = angleOf(event);
                // Returning true on down is what makes the view receive the move events that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float angle = angleOf(event);
                // Crossing the ±180 boundary, e.g. from 179 to -179, adds -358 instead of +2; that
                // differs by a full turn, so the drawing looks the same.
                rotation += angle - lastTouchAngle;
                lastTouchAngle = angle;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
