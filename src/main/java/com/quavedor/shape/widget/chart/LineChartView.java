/*
 * Draws each Line of the current LineChartData by mapping data values through currentViewport into
 * contentRect, a pixel box that onDraw recomputes from the padding and the space the axis labels
 * need. setLineChartData clears the selection and, unless viewport calculation is off, fits both
 * viewports to the data's bounds. Drawing and touch handling share the viewports and the selected
 * line/point indices. When a finger lifts, the nearest point within 24dp is found, selected if
 * selection is enabled, and reported to the PointTouchListener. Two animators share one duration:
 * one moves the viewport's corners, the other moves each PointValue to its target.
 */
package com.quavedor.shape.widget.chart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quavedor.shape.api.entity.AxisEntity;

import java.util.List;

/**
 * Line chart: draws the lines of its LineChartData inside the current viewport, with optional
 * grid lines and axis labels (y values on the left, the x axis's day labels from the data's
 * AxisEntity along the bottom). A tap near a point selects it and tells the touch listener.
 * startDataAnimation moves points to their targets; setCurrentViewportWithAnimation animates a
 * range change.
 */
public class LineChartView extends View {

    /**
     * Length in milliseconds of both the viewport animation and the data animation.
     */
    private static final long ANIMATION_DURATION = 500L;
    /**
     * Number of intervals on the y axis, so drawAxes draws Y_LABELS + 1 labels, from the
     * viewport's bottom to its top.
     */
    private static final int Y_LABELS = 5;

    /**
     * Never null, because setLineChartData replaces null with an empty LineChartData.
     */
    private LineChartData data = new LineChartData();
    /**
     * The constructor takes (left, top, right, bottom), so the default range is x 0..6 and y
     * 0..100 until calculateViewport or a setter changes it.
     */
    private final Viewport maximumViewport = new Viewport(0, 100, 6, 0);
    /**
     * The range that toX, toY, drawAxes and the point culling read. Setters and the viewport
     * animation change it in place, and getCurrentViewport returns this same object.
     */
    private final Viewport currentViewport = new Viewport(0, 100, 6, 0);
    private PointTouchListener onValueTouchListener;
    private ViewportAnimationListener viewportAnimationListener;
    /**
     * Off by default: a tap still reaches the listener but does not highlight the point.
     */
    private boolean valueSelectionEnabled;
    private boolean viewportCalculationEnabled = true;
    private boolean zoomEnabled = true;
    /**
     * Index into data.getLines() and into that line's values, -1 meaning nothing is selected; the
     * two are always set and cleared together.
     */
    private int selectedLine = -1;
    private int selectedPoint = -1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Plot area in pixels, rebuilt by updateContentRect on each draw because it depends on the
     * view's current size.
     */
    private final RectF contentRect = new RectF();
    private final float density;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each dp size in this view (margins, offsets, stroke widths, radii, touch radius) is
        // multiplied by this.
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#eeeeee"));
        gridPaint.setStrokeWidth(1);
        textPaint.setColor(Color.parseColor("#999999"));
        // 11 times scaledDensity, so the label size follows the user's font-size setting as well
        // as screen density.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The selection is cleared because the old indices may not exist in the new data.
     */
    public void setLineChartData(LineChartData data) {
        this.data = data == null ? new LineChartData() : data;
        selectedLine = -1;
        selectedPoint = -1;
        // With calculation disabled, the previous viewports are kept, so a range the caller set
        // survives a change of data.
        if (viewportCalculationEnabled) {
            calculateViewport();
        }
        invalidate();
    }

    public LineChartData getLineChartData() {
        return data;
    }

    /**
     * Scans every point for its x and y bounds. With no points at all, minX is still
     * Float.MAX_VALUE and above maxX, so the method returns and leaves both viewports as they
     * were.
     */
    private void calculateViewport() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Line line : data.getLines()) {
            for (PointValue value : line.getValues()) {
                minX = Math.min(minX, value.getX());
                maxX = Math.max(maxX, value.getX());
                minY = Math.min(minY, value.getY());
                maxY = Math.max(maxY, value.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        // Arguments are in (left, top, right, bottom) order, so maxY is the top. For example,
        // points (0,10), (3,40) and (6,25) give left 0, top 40, right 6, bottom 10, and the
        // current viewport is reset to the same range.
        maximumViewport.set(minX, maxY, maxX, minY);
        currentViewport.set(maximumViewport);
    }

    /**
     * Returns the live object. Changing its fields directly does not redraw until something calls
     * invalidate.
     */
    public Viewport getMaximumViewport() {
        return maximumViewport;
    }

    public void setMaximumViewport(Viewport viewport) {
        maximumViewport.set(viewport);
        invalidate();
    }

    public Viewport getCurrentViewport() {
        return currentViewport;
    }

    public void setCurrentViewport(Viewport viewport) {
        currentViewport.set(viewport);
        invalidate();
    }

    /**
     * Both ends are copied, so later changes to the caller's target or to currentViewport do not
     * change the path the animation takes.
     */
    public void setCurrentViewportWithAnimation(Viewport target) {
        final Viewport from = new Viewport(currentViewport);
        final Viewport to = new Viewport(target);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                // Each edge moves linearly. For example, a left edge going from 0 to 4 is at 2
                // when f is 0.5.
                currentViewport.set(from.left + (to.left - from.left) * f, from.top + (to.top - from.top) * f,
                        from.right + (to.right - from.right) * f, from.bottom + (to.bottom - from.bottom) * f);
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (viewportAnimationListener != null) {
                    viewportAnimationListener.onAnimationStarted();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Finishes exactly on the target, so the result does not depend on the last
                // frame's fraction.
                currentViewport.set(to);
                invalidate();
                if (viewportAnimationListener != null) {
                    viewportAnimationListener.onAnimationFinished();
                }
            }
        });
        animator.start();
    }

    public void setViewportAnimationListener(ViewportAnimationListener listener) {
        this.viewportAnimationListener = listener;
    }

    public void setViewportCalculationEnabled(boolean enabled) {
        this.viewportCalculationEnabled = enabled;
    }

    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public void setValueSelectionEnabled(boolean enabled) {
        this.valueSelectionEnabled = enabled;
        if (!enabled) {
            selectedLine = -1;
            selectedPoint = -1;
        }
        invalidate();
    }

    public void setOnValueTouchListener(PointTouchListener listener) {
        this.onValueTouchListener = listener;
    }

    /** Moves every point to the target given with PointValue.setTarget. */
    public void startDataAnimation() {
        // Each frame calls update(f) on every point, placing it at origin + diff * f. finish then
        // makes the target the new origin with a zero difference, so running the animation again
        // without setTarget leaves the points still. The lines are read again on each frame, so
        // points are taken from whatever data is set when the frame runs.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                for (Line line : data.getLines()) {
                    for (PointValue value : line.getValues()) {
                        value.update(f);
                    }
                }
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (Line line : data.getLines()) {
                    for (PointValue value : line.getValues()) {
                        value.finish();
                    }
                }
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Linear map from the viewport to pixels. For example, with viewport left 0 and width 6 and
     * contentRect left 40 and width 600, x = 3 gives 40 + 0.5 * 600 = 340. A zero-width viewport
     * puts every point in the middle instead of dividing by zero.
     */
    private float toX(float x) {
        float w = currentViewport.width();
        return contentRect.left + (w == 0 ? 0.5f : (x - currentViewport.left) / w) * contentRect.width();
    }

    /**
     * Flipped, because screen y grows downward. For example, with viewport bottom 10 and height 30
     * and contentRect bottom 500 and height 400, y = 25 gives 500 - 0.5 * 400 = 300.
     */
    private float toY(float y) {
        float h = currentViewport.height();
        return contentRect.bottom - (h == 0 ? 0.5f : (y - currentViewport.bottom) / h) * contentRect.height();
    }

    /**
     * Insets the view by its padding plus a 12dp margin. Left y labels that are drawn outside
     * reserve the width of "0000" in the label paint, and a bottom axis reserves one text height
     * plus 4dp.
     */
    private void updateContentRect() {
        float pad = 12 * density;
        float left = getPaddingLeft() + pad;
        float bottom = getHeight() - getPaddingBottom() - pad;
        ChartAxis axisY = data.getAxisYLeft();
        if (axisY != null && !axisY.isInside()) {
            left += textPaint.measureText("0000");
        }
        if (data.getAxisXBottom() != null) {
            bottom -= textPaint.getTextSize() + 4 * density;
        }
        contentRect.set(left, getPaddingTop() + pad, getWidth() - getPaddingRight() - pad, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateContentRect();
        // Nothing is drawn when padding and margins leave no room, which also keeps toX and toY
        // off a zero-sized box.
        if (contentRect.width() <= 0 || contentRect.height() <= 0) {
            return;
        }
        // Axes come first so that fills, lines and points are painted over the grid.
        drawAxes(canvas);
        List<Line> lines = data.getLines();
        for (int l = 0; l < lines.size(); l++) {
            drawLine(canvas, lines.get(l), l);
        }
    }

    private void drawAxes(Canvas canvas) {
        ChartAxis axisY = data.getAxisYLeft();
        if (axisY != null) {
            textPaint.setTextAlign(axisY.isInside() ? Paint.Align.LEFT : Paint.Align.RIGHT);
            for (int i = 0; i <= Y_LABELS; i++) {
                // Evenly spaced values. For example, with bottom 0 and height 100 this gives 0,
                // 20, 40, 60, 80 and 100, each rounded to an integer for its label.
                float value = currentViewport.bottom + currentViewport.height() * i / Y_LABELS;
                float y = toY(value);
                if (axisY.hasLines()) {
                    canvas.drawLine(contentRect.left, y, contentRect.right, y, gridPaint);
                }
                String label = String.valueOf(Math.round(value));
                // Outside labels are right-aligned to end 4dp left of the plot; inside labels are
                // left-aligned to start 2dp inside it. Each is drawn 2dp above its grid line.
                float x = axisY.isInside() ? contentRect.left + 2 * density : contentRect.left - 4 * density;
                canvas.drawText(label, x, y - 2 * density, textPaint);
            }
        }
        ChartAxis axisX = data.getAxisXBottom();
        if (axisX != null) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            AxisEntity axisEntity = data.getAxisEntity();
            List<String> days = null;
            String month = null;
            if (axisEntity != null) {
                days = axisEntity.getDay();
                month = axisEntity.getMonth();
            }
            // Labels fall on whole x values inside the viewport. For example, left 0.4 and right
            // 3.7 give x = 1, 2 and 3.
            int first = (int) Math.ceil(currentViewport.left);
            int last = (int) Math.floor(currentViewport.right);
            for (int x = first; x <= last; x++) {
                String label;
                // An x that is a valid index into the entity's days takes that day, and x 0 gets
                // the month prefixed with a slash. Any other x, or a missing entity, falls back to
                // the number itself.
                if (days != null && x >= 0 && x < days.size()) {
                    label = days.get(x);
                    if (x == 0 && month != null && month.length() > 0) {
                        label = month + "/" + label;
                    }
                } else {
                    label = String.valueOf(x);
                }
                if (axisX.hasLines()) {
                    canvas.drawLine(toX(x), contentRect.top, toX(x), contentRect.bottom, gridPaint);
                }
                // The baseline is tied to the view's bottom padding, not to contentRect, so the
                // labels sit in the band updateContentRect reserved.
                canvas.drawText(label, toX(x), getHeight() - getPaddingBottom() - 4 * density, textPaint);
            }
        }
    }

    /**
     * The path runs through every point, including those outside the viewport; clipping limits
     * what shows of it.
     */
    private void drawLine(Canvas canvas, Line line, int lineIndex) {
        List<PointValue> values = line.getValues();
        if (values.isEmpty()) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < values.size(); i++) {
            float x = toX(values.get(i).getX());
            float y = toY(values.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (line.isCubic()) {
                float prevX = toX(values.get(i - 1).getX());
                float prevY = toY(values.get(i - 1).getY());
                float midX = (prevX + x) / 2f;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // The clip is widened by half the stroke width, so a line running along the plot's edge is
        // not cut in half.
        float half = line.getStrokeWidth() * density / 2f;
        canvas.save();
        canvas.clipRect(contentRect.left - half, contentRect.top - half, contentRect.right + half,
                contentRect.bottom + half);
        if (line.isFilled() || line.hasGradientToTransparent()) {
            float base = data.getBaseValue();
            // The fill goes down to the base value's pixel y, kept within the plot. For example,
            // base 0 under a viewport whose bottom is 10 maps below the plot and is clamped to
            // contentRect.bottom. An infinite or NaN base uses the bottom directly.
            float baseY = Float.isInfinite(base) || Float.isNaN(base) ? contentRect.bottom
                    : Math.min(contentRect.bottom, Math.max(contentRect.top, toY(base)));
            Path fill = new Path(path);
            fill.lineTo(toX(values.get(values.size() - 1).getX()), baseY);
            fill.lineTo(toX(values.get(0).getX()), baseY);
            fill.close();
            int color = line.getColor();
            if (line.hasGradientToTransparent()) {
                // The line colour's own alpha is dropped: the gradient runs from alpha 0x80 at the
                // plot's top to fully transparent at its bottom, and a plain fill uses alpha 0x40.
                fillPaint.setShader(new LinearGradient(0, contentRect.top, 0, contentRect.bottom,
                        (color & 0x00ffffff) | 0x80000000, color & 0x00ffffff, Shader.TileMode.CLAMP));
            } else {
                fillPaint.setShader(null);
                fillPaint.setColor((color & 0x00ffffff) | 0x40000000);
            }
            canvas.drawPath(fill, fillPaint);
        }
        if (line.hasLines()) {
            linePaint.setColor(line.getColor());
            linePaint.setStrokeWidth(line.getStrokeWidth() * density);
            canvas.drawPath(path, linePaint);
        }
        // Clipping ends here, so points and labels near the edge are drawn whole; points outside
        // the viewport are skipped by value below instead.
        canvas.restore();
        float radius = line.getPointRadius() * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < values.size(); i++) {
            PointValue value = values.get(i);
            // Edges count as inside, so a point exactly on the viewport's boundary is still drawn.
            if (value.getX() < currentViewport.left || value.getX() > currentViewport.right
                    || value.getY() < currentViewport.bottom || value.getY() > currentViewport.top) {
                continue;
            }
            float x = toX(value.getX());
            float y = toY(value.getY());
            boolean selected = lineIndex == selectedLine && i == selectedPoint;
            // The selected point is drawn at 1.5 times the radius even when the line hides its
            // points.
            if (line.hasPoints() || selected) {
                pointPaint.setColor(line.getPointColor());
                float r = selected ? radius * 1.5f : radius;
                switch (line.getShape()) {
                    case SQUARE:
                        canvas.drawRect(x - r, y - r, x + r, y + r, pointPaint);
                        break;
                    case DIAMOND:
                        Path diamond = new Path();
                        diamond.moveTo(x, y - r);
                        diamond.lineTo(x + r, y);
                        diamond.lineTo(x, y + r);
                        diamond.lineTo(x - r, y);
                        diamond.close();
                        canvas.drawPath(diamond, pointPaint);
                        break;
                    // Also covers CIRCLE.
                    default:
                        canvas.drawCircle(x, y, r, pointPaint);
                        break;
                }
            }
            // Centred above the point, one point radius plus 4dp up.
            if (line.hasLabels() || (line.hasLabelsOnlyForSelected() && selected)) {
                canvas.drawText(formatValue(value.getY()), x, y - radius - 4 * density, textPaint);
            }
        }
    }

    /**
     * Whole numbers print without a fraction: 40.0 gives "40" while 12.5 gives "12.5".
     */
    private static String formatValue(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN is claimed so that the view receives the ACTION_UP that follows. Other
        // actions except UP go to View's default handling.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        // Looks for the nearest point of any line within 24dp of the lift position, distance being
        // Euclidean in pixels (dx 6, dy 8 gives 10). Because the test is strict, a tie keeps the
        // earlier line and point.
        float touchRadius = 24 * density;
        int bestLine = -1;
        int bestPoint = -1;
        float bestDistance = Float.MAX_VALUE;
        List<Line> lines = data.getLines();
        for (int l = 0; l < lines.size(); l++) {
            List<PointValue> values = lines.get(l).getValues();
            for (int i = 0; i < values.size(); i++) {
                float dx = toX(values.get(i).getX()) - event.getX();
                float dy = toY(values.get(i).getY()) - event.getY();
                float distance = (float) Math.sqrt(dx * dx + dy * dy);
                if (distance <= touchRadius && distance < bestDistance) {
                    bestDistance = distance;
                    bestLine = l;
                    bestPoint = i;
                }
            }
        }
        if (bestLine >= 0) {
            // The listener hears about the hit even when selection is off.
            if (valueSelectionEnabled) {
                selectedLine = bestLine;
                selectedPoint = bestPoint;
            }
            if (onValueTouchListener != null) {
                onValueTouchListener.onValueSelected(bestLine, bestPoint, lines.get(bestLine).getValues().get(bestPoint));
            }
        } else {
            // A tap that misses every point clears the selection whether or not selection is
            // enabled.
            selectedLine = -1;
            selectedPoint = -1;
            if (onValueTouchListener != null) {
                onValueTouchListener.onValueDeselected();
            }
        }
        invalidate();
        // Each handled tap also runs the normal click path, so click listeners and accessibility
        // click events fire.
        performClick();
        return true;
    }

    /**
     * Calls straight through to View; onTouchEvent calls it once for each lift it handles.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
