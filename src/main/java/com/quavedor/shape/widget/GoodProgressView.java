/*
 * Draws a flat progress bar in one onDraw pass: a light grey rounded track across the padded
 * width, then a rounded fill from the left edge to progress percent with a light-to-deep pink
 * gradient, then white text right-aligned just inside the fill's end and centred vertically.
 * setProgress is the only setter; it clamps the value and redraws.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded horizontal bar filled to a percentage (0-100) with a pink gradient, with a text (the
 * score) drawn at the end of the filled part.
 */
public class GoodProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private String text = "";

    public GoodProgressView(Context context) {
        this(context, null);
    }

    public GoodProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#f2f2f2"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // 12sp in pixels, so the label follows the user's font scale.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Fills the bar to progress percent and shows text at its end. */
    public void setProgress(int progress, String text) {
        // 130 becomes 100 and -5 becomes 0; null text is drawn as empty.
        this.progress = Math.max(0, Math.min(100, progress));
        this.text = text == null ? "" : text;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (16 * getResources().getDisplayMetrics().density);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is whatever size the parent's spec carries; height is 16dp unless the spec forces
        // or caps it.
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the height makes both ends fully round.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (progress <= 0) {
            return;
        }
        float end = left + (right - left) * progress / 100f;
        // The fill is at least one full circle wide so its round ends never overlap: on a bar
        // 300px wide and 16px tall, 1% gives an end of 3, raised to 16.
        end = Math.max(end, left + 2 * radius);
        // The gradient spans only the filled part, so its full colour range shows at any progress.
        fillPaint.setShader(new LinearGradient(left, 0, end, 0,
                Color.parseColor("#ff8fb1"), Color.parseColor("#d70050"), Shader.TileMode.CLAMP));
        rect.set(left, top, end, bottom);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifts the middle line by half of ascent plus descent so the glyphs are centred
        // vertically on the bar.
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, end - radius / 2f, baseline, textPaint);
    }
}
