/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A View that draws its ChartData; subclasses draw the chart kind. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    protected final Description description = new Description();
    /**
     * The legend is held but never drawn in this stub, while MPAndroidChart draws the legend by
     * default.
     */
    protected final Legend legend = new Legend();
    protected final XAxis xAxis = new XAxis();
    protected OnChartGestureListener gestureListener;
    protected OnChartValueSelectedListener selectionListener;
    protected boolean touchEnabled = true;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected Highlight[] highlighted;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected String noDataText = "No chart data available.";

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() { return data; }

    /** recompute ranges */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        calcMinMax();
        invalidate();
    }

    protected void calcMinMax() { }

    public void setOnChartGestureListener(OnChartGestureListener l) { gestureListener = l; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void animateXY(int durationX, int durationY, Easing.EasingOption ex, Easing.EasingOption ey) {
        animate(durationX, ex.name(), durationY, ey.name());
    }

    public void animateX(int durationX) {
        animate(durationX, "Linear", 0, null);
    }

    private void animate(int durationX, final String easingX, int durationY, final String easingY) {
        if (durationX > 0) {
            ValueAnimator ax = ValueAnimator.ofFloat(0f, 1f);
            ax.setDuration(durationX);
            ax.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    phaseX = ease(easingX, (Float) animation.getAnimatedValue());
                    postInvalidate();
                }
            });
            phaseX = 0f;
            ax.start();
        }
        if (durationY > 0 && easingY != null) {
            ValueAnimator ay = ValueAnimator.ofFloat(0f, 1f);
            ay.setDuration(durationY);
            ay.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    phaseY = ease(easingY, (Float) animation.getAnimatedValue());
                    postInvalidate();
                }
            });
            phaseY = 0f;
            ay.start();
        }
    }

    static float ease(String name, float t) {
        if ("EaseInQuad".equals(name)) {
            return t * t;
        } else if ("EaseOutQuad".equals(name)) {
            return -t * (t - 2f);
        } else if ("EaseInOutQuad".equals(name)) {
            float p = t * 2f;
            if (p < 1f) {
                return 0.5f * p * p;
            }
            p -= 1f;
            return -0.5f * (p * (p - 2f) - 1f);
        }
        return t;
    }

    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        // Unlike MPAndroidChart, whose highlightValues does not call the selection listener, this
        // stub calls onNothingSelected when the array is null or empty.
        if (highs == null || highs.length == 0) {
            notifyNothingSelected();
        }
        invalidate();
    }

    protected void notifySelected(Entry e, Highlight h) {
        if (selectionListener != null) {
            selectionListener.onValueSelected(e, h);
        }
    }

    protected void notifyNothingSelected() {
        if (selectionListener != null) {
            selectionListener.onNothingSelected();
        }
    }

    protected void notifyGestureStart(android.view.MotionEvent me, ChartTouchListener.ChartGesture g) {
        if (gestureListener != null) {
            gestureListener.onChartGestureStart(me, g);
        }
    }

    protected void notifyGestureEnd(android.view.MotionEvent me, ChartTouchListener.ChartGesture g) {
        if (gestureListener != null) {
            gestureListener.onChartGestureEnd(me, g);
        }
    }

    protected float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawChart(canvas);
        if (description.isEnabled() && description.getText() != null) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(description.getXOffset()) - getPaddingRight(),
                    getHeight() - dp(description.getYOffset()) - getPaddingBottom(), textPaint);
        }
    }

    protected abstract void drawChart(Canvas canvas);
}
