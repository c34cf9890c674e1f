/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;

/**
 * Line chart: the whole x range fits the view; left axis labels and grid, x labels from the x
 * axis formatter, each data set drawn as a polyline (smoothed for the bezier modes) with optional
 * fill and circles. A tap (or a drag with highlight-per-drag) selects the nearest entry.
 */
public class LineChart extends Chart<LineData> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private boolean dragEnabled = true;
    /**
     * Nothing reads scaleEnabled or pinchZoom, because this stub has no zooming at all;
     * MPAndroidChart zooms on pinch and double tap when scaling is enabled.
     */
    private boolean scaleEnabled = true;
    private boolean highlightPerDrag = true;
    private boolean pinchZoom = false;
    private boolean init = false;
    private final RectF content = new RectF();
    private float downX, downY;
    private boolean dragging;
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setDrawGridBackground(boolean draw) { drawGridBackground = draw; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    /** Marks the chart as freshly set up: the next fit shows the whole data range. */
    public void setInit(boolean init) { this.init = init; }

    /** show the whole data range again and drop the selection */
    public void fitScreen() {
        // MPAndroidChart's fitScreen resets the zoom and keeps the highlight. Here there is no
        // zoom, so this recomputes the range and also clears the selection without calling the
        // listener.
        highlighted = null;
        calcMinMax();
        init = false;
        invalidate();
    }

    @Override
    protected void calcMinMax() {
        if (data == null) {
            return;
        }
        xMin = data.getXMin();
        xMax = data.getXMax();
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        yMin = axisLeft.hasCustomMinimum() ? axisLeft.getAxisMinimum() : data.getYMin();
        yMax = axisLeft.hasCustomMaximum() ? axisLeft.getAxisMaximum() : data.getYMax();
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
    }

    /**
     * With no zoom or pan, the visible x bounds here are always the full data range.
     * MPAndroidChart reports the bounds of the current viewport instead.
     */
    public float getLowestVisibleX() { return xMin; }
    public float getHighestVisibleX() { return xMax; }
    public float getXChartMin() { return xMin; }
    public float getXChartMax() { return xMax; }
    public float getYChartMin() { return yMin; }
    public float getYChartMax() { return yMax; }

    private float px(float x) { return content.left + (x - xMin) / (xMax - xMin) * content.width(); }
    private float py(float y) { return content.bottom - (y - yMin) / (yMax - yMin) * content.height() * phaseY; }

    private void layoutContent() {
        calcMinMax();
        float left = getPaddingLeft() + dp(8f);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            textPaint.setTextSize(dp(axisLeft.getTextSize()));
            left += textPaint.measureText(axisLeft.getFormattedLabel(yMax)) + dp(axisLeft.getXOffset());
        }
        float right = getWidth() - getPaddingRight() - dp(8f);
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            textPaint.setTextSize(dp(axisRight.getTextSize()));
            right -= textPaint.measureText(axisRight.getFormattedLabel(yMax)) + dp(axisRight.getXOffset());
        }
        float labelH = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? dp(xAxis.getTextSize()) + dp(xAxis.getYOffset()) + dp(4f) : 0f;
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean bottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP;
        content.set(left, getPaddingTop() + dp(8f) + (top ? labelH : 0f), Math.max(left + 1f, right),
                getHeight() - getPaddingBottom() - dp(8f) - (bottom ? labelH : 0f));
        if (content.bottom <= content.top) {
            content.bottom = content.top + 1f;
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        layoutContent();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        // y grid and labels
        int yCount = axisLeft.getLabelCount();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        for (int k = 0; k < yCount; k++) {
            float v = yMin + (yMax - yMin) * k / (yCount - 1);
            float y = content.bottom - (v - yMin) / (yMax - yMin) * content.height();
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(axisLeft.getGridDashPathEffect());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
                textPaint.setTextSize(dp(axisLeft.getTextSize()));
                textPaint.setColor(axisLeft.getTextColor());
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(v), content.left - dp(axisLeft.getXOffset()), y + textPaint.getTextSize() / 3f, textPaint);
            }
            // The right axis gets only labels here, placed at the left axis's values and with no
            // grid lines. MPAndroidChart gives the right axis its own range and grid.
            if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
                textPaint.setTextSize(dp(axisRight.getTextSize()));
                textPaint.setColor(axisRight.getTextColor());
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.getFormattedLabel(v), content.right + dp(axisRight.getXOffset()), y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        // x grid and labels, one per step of whole x values
        int xLabels = xAxis.getLabelCount();
        float span = xMax - xMin;
        float step = Math.max(1f, (float) Math.ceil(span / Math.max(1, xLabels - 1)));
        for (float v = xMin; v <= xMax + 0.001f; v += step) {
            float x = px(v);
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(xAxis.getGridDashPathEffect());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
                textPaint.setTextSize(dp(xAxis.getTextSize()));
                textPaint.setColor(xAxis.getTextColor());
                textPaint.setTextAlign(Paint.Align.CENTER);
                String label = xAxis.getFormattedLabel(v);
                if (label == null) {
                    label = "";
                }
                if (xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawText(label, x, content.top - dp(xAxis.getYOffset()) - dp(2f), textPaint);
                }
                if (xAxis.getPosition() != XAxis.XAxisPosition.TOP) {
                    canvas.drawText(label, x, content.bottom + dp(xAxis.getYOffset()) + textPaint.getTextSize(), textPaint);
                }
            }
        }
        paint.setPathEffect(null);

        // data sets
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            int shown = Math.max(1, (int) Math.ceil(n * phaseX));
            Path line = new Path();
            float prevX = 0f, prevY = 0f;
            for (int k = 0; k < shown; k++) {
                Entry e = set.getEntryForIndex(k);
                float x = px(e.getX());
                float y = py(e.getY());
                if (k == 0) {
                    line.moveTo(x, y);
                } else if (set.isCubic()) {
                    float mid = (prevX + x) / 2f;
                    line.cubicTo(mid, prevY, mid, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled() && shown > 1) {
                Path fill = new Path(line);
                fill.lineTo(prevX, content.bottom);
                fill.lineTo(px(set.getEntryForIndex(0).getX()), content.bottom);
                fill.close();
                if (set.getFillDrawable() != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    set.getFillDrawable().draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getFillColor());
                    paint.setAlpha(set.getFillAlpha());
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            for (int k = 0; k < shown; k++) {
                Entry e = set.getEntryForIndex(k);
                float x = px(e.getX());
                float y = py(e.getY());
                // Circles are drawn for every shown entry here. MPAndroidChart draws them only
                // when circle drawing is enabled on the set.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // Values are formatted with the left axis's formatter, not with the data set's
                    // value formatter as MPAndroidChart does.
                    canvas.drawText(axisLeft.getFormattedLabel(e.getY()), x, y - dp(set.getCircleRadius()) - dp(3f), textPaint);
                }
            }
        }

        // highlight
        if (highlighted != null) {
            for (Highlight h : highlighted) {
                ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
                if (set == null) {
                    continue;
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(set.getHighLightColor());
                float x = px(h.getX());
                float y = py(h.getY());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
    }

    /** The entry nearest to a touch, by x position. */
    private void selectNearest(float touchX) {
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        Entry best = null;
        int bestSet = -1;
        float bestDist = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.getEntryForIndex(k);
                float d = Math.abs(px(e.getX()) - touchX);
                if (d < bestDist) {
                    bestDist = d;
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null) {
            return;
        }
        if (highlighted != null && highlighted.length == 1 && highlighted[0].getX() == best.getX()
                && highlighted[0].getDataSetIndex() == bestSet && !dragging) {
            // tapping the selected value again clears the selection
            highlighted = null;
            notifyNothingSelected();
            invalidate();
            return;
        }
        Highlight h = new Highlight(best.getX(), best.getY(), bestSet);
        highlighted = new Highlight[]{h};
        invalidate();
        notifySelected(best, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                notifyGestureStart(event, ChartTouchListener.ChartGesture.NONE);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > dp(8f)) {
                    dragging = true;
                }
                // A drag never moves the chart here. It only reports onChartTranslate and, with
                // highlight-per-drag, moves the selection, whereas MPAndroidChart pans a zoomed
                // chart when dragging is enabled.
                if (dragging && dragEnabled) {
                    if (gestureListener != null) {
                        gestureListener.onChartTranslate(event, event.getX() - downX, event.getY() - downY);
                    }
                    if (highlightPerDrag) {
                        selectNearest(event.getX());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                ChartTouchListener.ChartGesture g;
                if (!dragging) {
                    g = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    if (gestureListener != null) {
                        gestureListener.onChartSingleTapped(event);
                    }
                    selectNearest(event.getX());
                    performClick();
                } else {
                    g = ChartTouchListener.ChartGesture.DRAG;
                }
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                notifyGestureEnd(event, g);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                notifyGestureEnd(event, ChartTouchListener.ChartGesture.NONE);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
