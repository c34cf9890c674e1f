/*
 * Draws a circular progress indicator on top of Android's ProgressBar in one of three styles: a
 * ring of short radial lines, a filled pie wedge, or a stroked ring arc. The constructor first
 * switches off indeterminate mode by reflection. It then reads XML attributes into fields and
 * copies those fields into the Paint objects. onSizeChanged derives the center, radius and arc
 * bounds from the view size and builds the gradient shader. onDraw then paints the optional center
 * circle, the progress shape and a status text, in that order. Setters update the matching field
 * and paint and call invalidate to redraw.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.quavedor.shape.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;

public class CircleProgressBar extends ProgressBar {

    // Style constants
    private static final int STYLE_LINES = 0, STYLE_PIE = 1, STYLE_RING = 2;

    /**
     * Source-only annotation that limits style values to the three style constants; the value is
     * read from attribute index 10 and switched on in drawProgress.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STYLE_LINES, STYLE_PIE, STYLE_RING})
    private @interface ProgressStyleMarker {
    }

    ;

    // Shader constants
    private static final int SHADER_LINEAR = 0, SHADER_RADIAL = 1, SHADER_SWEEP = 2;

    /**
     * Source-only annotation that limits shader values to the three shader constants; updateShader
     * switches on the chosen one.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SHADER_LINEAR, SHADER_RADIAL, SHADER_SWEEP})
    private @interface ProgressShaderMarker {
    }

    ;

    /**
     * Angle in degrees where pie and ring arcs begin. Canvas.drawArc measures clockwise from three
     * o'clock, so 90 starts them at the bottom; drawLines does not use this value and starts at
     * the top.
     */
    private static final float START_ANGLE = 90f;
    /**
     * Number of radial lines used when attribute index 0 is absent.
     */
    private static final int DEFAULT_LINE_COUNT = 45;
    /**
     * Default radial line length in dp, converted to pixels with dpToPx.
     */
    private static final float DEFAULT_LINE_WIDTH = 4f;
    private static final float DEFAULT_SMALL_TEXT_SIZE = 11f;
    /**
     * Default stroke width in dp, shared by the progress and background paints.
     */
    private static final float DEFAULT_STROKE_WIDTH = 1f;

    // Default progress start and end color
    private static final String DEFAULT_PROGRESS_COLOR = "#fff2a670";
    private static final String DEFAULT_BACKGROUND_COLOR = "#ffe3e3e5";
    private static final String DEFAULT_TEXT_FORMAT = "%d%%";

    // Bounds for progress pie
    private final RectF progressRect = new RectF();

    // Bounds and Paints for text
    private final Rect textBounds = new Rect();
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);    // the progress paint
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  // the background paint

    // Paint for center fill
    private final Paint centerFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Paint for text
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int backgroundColor;          // background color for center circle
    private float progressStrokeWidth;     // the progress stroke width
    private float progressTextSize;       // the progress text size
    private int progressStartColor;       // gradient start color
    private int progressEndColor;         // gradient end color
    private int progressTextColor;        // the progress text/ symbol color
    private int progressBackgroundColor;  // the non-progress color
    private String progressTextFormatPattern; // the progress symbol text

    private boolean showText; // should text be visible
    /**
     * radius, centerX and centerY stay zero until onSizeChanged runs; updateShader and every draw
     * method read them.
     */
    private float radius;
    private float centerX;
    private float centerY;
    private @ProgressStyleMarker
    int style;
    private
    @ProgressShaderMarker
    int shader;
    private Paint.Cap cap;
    private int lineCount;
    /**
     * Used by drawLines as each line's length along the radius, not its thickness; the thickness
     * comes from the paints' stroke width.
     */
    private float lineWidth;

    /**
     * When true, drawText shows the success message regardless of progress.
     */
    private boolean taskState = false;

    /**
     * Delegates with null attributes, so every attribute read falls back to its default.
     */
    public CircleProgressBar(final Context context) {
        this(context, null);
    }

    /**
     * Does not invalidate, so the new state appears on the next redraw.
     */
    public void setTaskState(boolean taskState) {
        this.taskState = taskState;
    }

    /**
     * Order matters: readAttributes must fill the fields before initPaints copies them into the
     * paints.
     */
    public CircleProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        disableIndeterminate();
        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * read and assign the attrs
     *
     * @param context the context
     * @param attrs   set of attributes
     */
    private void readAttributes(final Context context, final AttributeSet attrs) {
        // read the attributes that can be set via XML (by styleable index)
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        // No attribute sets this, so it always starts transparent and the center circle is drawn
        // only after setBackgroundColor supplies a nonzero color.
        backgroundColor = 0x00000000; // transparent by default
        showText = array.getBoolean(1, true);
        lineCount = array.getInt(0, DEFAULT_LINE_COUNT);
        // hasValue separates an absent attribute from a present one, so the default pattern
        // applies only when index 9 is missing.
        progressTextFormatPattern = array.hasValue(9)
                ? array.getString(9)
                : DEFAULT_TEXT_FORMAT;
        style = array.getInt(10, STYLE_LINES);
        shader = array.getInt(11, SHADER_LINEAR);
        // The attribute is an ordinal into Paint.Cap, whose order is BUTT, ROUND, SQUARE; an
        // out-of-range value throws ArrayIndexOutOfBoundsException.
        cap = array.hasValue(12)
                ? Paint.Cap.values()[array.getInt(12, 0)]
                : Paint.Cap.BUTT;
        // Dimension attributes come back in pixels, so the dp default is converted first and both
        // branches yield pixels.
        lineWidth = array.getDimensionPixelSize(2,
                dpToPx(getContext(), DEFAULT_LINE_WIDTH));
        // Text size is not read from attributes; it is fixed at 16 dp and can change only through
        // setProgressTextSize.
        progressTextSize = dpToPx(getContext(), 16);
        progressStrokeWidth =
                array.getDimensionPixelSize(7,
                        dpToPx(getContext(), DEFAULT_STROKE_WIDTH));
        progressStartColor = array.getColor(3,
                Color.parseColor(DEFAULT_PROGRESS_COLOR));
        // Defaulting the end color to the start color means there is no gradient unless index 4 is
        // set.
        progressEndColor = array.getColor(4, progressStartColor);
        progressTextColor = array.getColor(5,
                Color.parseColor(DEFAULT_PROGRESS_COLOR));
        progressBackgroundColor = array.getColor(8,
                Color.parseColor(DEFAULT_BACKGROUND_COLOR));
        // Releases the TypedArray; no reads from it may follow.
        array.recycle();
    }

    /**
     * Pie style fills its shapes, while the lines and ring styles stroke them with
     * progressStrokeWidth.
     */
    private void initPaints() {

        // base paint setup (not all instances have colors yet)
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(progressTextSize);

        // progress paint (initially the start color)
        progressPaint.setStyle(style == STYLE_PIE ? Paint.Style.FILL : Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        // A plain start color until updateShader installs a gradient shader, which then takes
        // precedence over it.
        progressPaint.setColor(progressStartColor);
        progressPaint.setStrokeCap(cap);

        // background paint
        backgroundPaint.setStyle(style == STYLE_PIE ? Paint.Style.FILL : Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(progressStrokeWidth);
        backgroundPaint.setColor(progressBackgroundColor);
        backgroundPaint.setStrokeCap(cap);

        // center fill paint
        centerFillPaint.setStyle(Paint.Style.FILL);
        centerFillPaint.setColor(backgroundColor);
    }

    /**
     * Builds the gradient from the current bounds, so it relies on progressRect, centerX, centerY
     * and radius already being set; before the first onSizeChanged they are all zero.
     */
    private void updateShader() {
        Shader shader = null;
        if (progressStartColor != progressEndColor) {
            // there is a gradient
            switch (this.shader) {
                case SHADER_LINEAR:
                    // Vertical gradient: x stays at the left edge, so colors run from start at the
                    // top to end at the bottom of the outer bounds, which onSizeChanged has not
                    // yet inset.
                    shader = new LinearGradient(progressRect.left, progressRect.top, progressRect.left,
                            progressRect.bottom, progressStartColor, progressEndColor, Shader.TileMode.CLAMP);
                    break;
                case SHADER_RADIAL:
                    // The start color sits at the center and fades to the end color at the outer
                    // radius.
                    shader =
                            new RadialGradient(centerX, centerY, radius, progressStartColor, progressEndColor,
                                    Shader.TileMode.CLAMP);
                    break;
                case SHADER_SWEEP:
                    // Turns the stroke width into an angle in radians: width over pi, doubled,
                    // over radius. For width 10 and radius 100 this is about 0.064 rad, or 3.65
                    // degrees, so the rotation below becomes about 86.35 degrees.
                    float offset = (float) (progressStrokeWidth / Math.PI * 2 / radius);
                    offset = (float) (START_ANGLE - (cap == Paint.Cap.BUTT && style == STYLE_RING
                            ? 0 // this tricks avoids a tiny gap when progress = 100
                            : Math.toDegrees(offset)));
                    // SweepGradient begins at three o'clock and spreads the colors evenly from
                    // start at 0 to end at 1 around the full circle.
                    shader = new SweepGradient(centerX, centerY, new int[]{
                            progressStartColor,
                            progressEndColor}, new float[]{
                            0,
                            1
                    });
                    final Matrix matrix = new Matrix();
                    // Rotating about the center moves the gradient's start toward START_ANGLE, so
                    // it lines up with where the arcs begin.
                    matrix.postRotate(offset, centerX, centerY);
                    shader.setLocalMatrix(matrix); //assign matrix to invalidate the shader
                    break;
            }
            // A shader value outside the three constants leaves the local null, so the paint ends
            // up with no shader.
            progressPaint.setShader(shader);
        } else {
            // there is no gradient -- but remove previous shader
            progressPaint.setShader(null);
            // Restores the solid start color, since with equal colors no shader is kept.
            progressPaint.setColor(progressStartColor);
        }
    }

    /* use reflection to disable indeterminate-mode of native ProgressBar view */
    private void disableIndeterminate() {
        // The three fields are written in order inside one try. If any field is missing on the
        // running platform, the exception is printed and the fields after it are left unchanged.
        try {

            Field f = ProgressBar.class.getDeclaredField("mOnlyIndeterminate");
            f.setAccessible(true);
            f.set(this, false);

            f = ProgressBar.class.getDeclaredField("mIndeterminate");
            f.setAccessible(true);
            f.set(this, false);

            f = ProgressBar.class.getDeclaredField("mCurrentDrawable");
            f.setAccessible(true);
            f.set(this, null);

        } catch (final NoSuchFieldException e) {
            e.printStackTrace();
        } catch (final IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not call super, so ProgressBar's own drawing is skipped; the call order puts the text
     * over the progress shape and both over the center circle.
     */
    @Override
    protected synchronized void onDraw(final Canvas canvas) {
        drawBackgroundCircle(canvas);
        drawProgress(canvas);
        drawText(canvas);
    }


    /**
     * draws external background circle color depending on view size.
     *
     * @param canvas canvas to draw
     */
    private void drawBackgroundCircle(final Canvas canvas) {
        // A color of exactly zero, transparent black, skips the draw entirely.
        if (backgroundColor != 0) {
            canvas.drawCircle(centerX, centerY, radius, centerFillPaint);
        }
    }


    /**
     * draws progress text depending on view size.
     *
     * @param canvas canvas to draw
     */
    private void drawText(final Canvas canvas) {
        if (showText) {
            // Without taskState, progress between 1 and 99 leaves the text empty, so nothing
            // visible is drawn.
            String text = "";
            if (taskState) {
                text = "打卡成功";
                // Overwrites the progressTextColor field, so a color given to setProgressTextColor
                // is replaced and the getter reports this status color afterward.
                progressTextColor = Color.parseColor("#0eb680");
            } else {
                // These checks use the raw progress values 0 and 100, independent of getMax.
                if (getProgress() == 0) {
                    text = "任务未开始";
                    progressTextColor = Color.parseColor("#d70050");
                } else if (getProgress() == 100) {
                    text = "打卡失败";
                    progressTextColor = Color.parseColor("#d70050");
                }
            }
            textPaint.setTextSize(progressTextSize);
            textPaint.setColor(progressTextColor);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // Center alignment handles x; adding half the text bounds height lowers the baseline
            // so the text sits roughly centered vertically.
            canvas.drawText(text, centerX, centerY + textBounds.height() / 2, textPaint);
        }
    }

    /**
     * draws progress.
     *
     * @param canvas canvas to draw
     */
    private void drawProgress(final Canvas canvas) {
        // Any style value outside the three constants falls through to the lines style.
        switch (style) {
            case STYLE_PIE:
                drawPie(canvas);
                break;
            case STYLE_RING:
                drawRing(canvas);
                break;
            case STYLE_LINES:
            default:
                drawLines(canvas);
                break;
        }
    }

    private void drawLines(final Canvas canvas) {
        // Step between neighbouring lines in radians; with 45 lines each step is 8 degrees.
        final float lineAngle = (float) (2 * Math.PI / lineCount);
        final float externalLineRadius = radius;
        // Each line runs inward from the outer radius by lineWidth.
        final float internalLineRadius = radius - lineWidth;
        final int lastColoredLine = (int) ((float) getProgress() / getMax() * lineCount);
        float currLineAngle;
        float startLineX;
        float startLineY;
        float stopLineX;
        float stopLineY;

        // Angle 0 points to the top, so sin gives the x offset and -cos the y offset
        for (int i = 0; i < lineCount; i++) {
            currLineAngle = i * lineAngle;
            startLineX = centerX + (float) Math.sin(currLineAngle) * internalLineRadius;
            startLineY = centerY - (float) Math.cos(currLineAngle) * internalLineRadius;
            stopLineX = centerX + (float) Math.sin(currLineAngle) * externalLineRadius;
            stopLineY = centerY - (float) Math.cos(currLineAngle) * externalLineRadius;
            if (i < lastColoredLine) {
                // colored line
                canvas.drawLine(startLineX, startLineY, stopLineX, stopLineY, progressPaint);
            } else {
                // uncolored line
                canvas.drawLine(startLineX, startLineY, stopLineX, stopLineY, backgroundPaint);
            }
        }
    }

    private void drawPie(final Canvas canvas) {
        // Draws the full background circle first, then a wedge, because useCenter true closes the
        // progress arc through the center. Progress 25 of max 100 sweeps 90 degrees clockwise from
        // the bottom.
        canvas.drawArc(progressRect, START_ANGLE, 360, false, backgroundPaint);
        canvas.drawArc(progressRect, START_ANGLE, getProgress() * 360f / getMax(), true, progressPaint);
    }

    private void drawRing(final Canvas canvas) {
        // Same as drawPie except useCenter is false, so only the arc itself is stroked.
        canvas.drawArc(progressRect, START_ANGLE, 360, false, backgroundPaint);
        canvas.drawArc(progressRect, START_ANGLE, getProgress() * 360f / getMax(), false, progressPaint);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division happens before widening, so a 301-pixel width gives a center of 150,
        // not 150.5.
        centerX = w / 2;
        centerY = h / 2;
        // The smaller half-dimension keeps the circle inside the view; a 300 by 200 view gets
        // radius 100.
        radius = Math.min(centerX, centerY);
        // setup dimension for circle
        progressRect.top = centerY - radius;
        progressRect.bottom = centerY + radius;
        progressRect.left = centerX - radius;
        progressRect.right = centerX + radius;
        // Runs before the inset, so the linear gradient spans the outer square while the arcs are
        // drawn on the inset one.
        updateShader();
        // A stroke straddles its path, so insetting by half the stroke keeps stroked arcs inside
        // the view.
        progressRect.inset(progressStrokeWidth / 2, progressStrokeWidth / 2);
    }


    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setBackgroundColor(final int backgroundColor) {
        this.backgroundColor = backgroundColor;
        centerFillPaint.setColor(this.backgroundColor);
        invalidate();
    }

    public void setProgressTextFormatPattern(final String progressTextFormatPattern) {
        this.progressTextFormatPattern = progressTextFormatPattern;
        invalidate();
    }

    public String getProgressTextFormatPattern() {
        return progressTextFormatPattern;
    }

    public void setProgressStrokeWidth(final float progressStrokeWidth) {
        this.progressStrokeWidth = progressStrokeWidth;
        progressPaint.setStrokeWidth(this.progressStrokeWidth);
        backgroundPaint.setStrokeWidth(this.progressStrokeWidth);
        // Rebuilds the rectangle from the outer circle, then insets it by half the new stroke.
        progressRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        progressRect.inset(this.progressStrokeWidth / 2, this.progressStrokeWidth / 2);
        invalidate();
    }

    public float getProgressStrokeWidth() {
        return progressStrokeWidth;
    }

    /**
     * drawText applies this size to textPaint on every draw, so invalidate is enough.
     */
    public void setProgressTextSize(final float progressTextSize) {
        this.progressTextSize = progressTextSize;
        invalidate();
    }

    public float getProgressTextSize() {
        return progressTextSize;
    }

    /**
     * Rebuilds the shader; making the start and end colors equal removes the gradient.
     */
    public void setProgressStartColor(final int progressStartColor) {
        this.progressStartColor = progressStartColor;
        updateShader();
        invalidate();
    }

    public int getProgressStartColor() {
        return progressStartColor;
    }

    /**
     * Rebuilds the shader with the new end color before redrawing.
     */
    public void setProgressEndColor(final int progressEndColor) {
        this.progressEndColor = progressEndColor;
        updateShader();
        invalidate();
    }

    public int getProgressEndColor() {
        return progressEndColor;
    }

    public void setProgressTextColor(final int progressTextColor) {
        this.progressTextColor = progressTextColor;
        invalidate();
    }

    public int getProgressTextColor() {
        return progressTextColor;
    }

    public void setProgressBackgroundColor(final int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
        this.backgroundPaint.setColor(this.progressBackgroundColor);
        invalidate();
    }

    public int getProgressBackgroundColor() {
        return progressBackgroundColor;
    }

    public int getLineCount() {
        return lineCount;
    }

    /**
     * drawLines divides by this value and reads it on the next draw.
     */
    public void setLineCount(final int lineCount) {
        this.lineCount = lineCount;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(final float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public
    @ProgressStyleMarker
    int getStyle() {
        return this.style;
    }

    /**
     * Switches both paints to fill for pie and to stroke otherwise, matching initPaints.
     */
    public void setStyle(final
    @ProgressStyleMarker
    int style) {
        this.style = style;
        progressPaint.setStyle(style == STYLE_PIE ? Paint.Style.FILL : Paint.Style.STROKE);
        backgroundPaint.setStyle(style == STYLE_PIE ? Paint.Style.FILL : Paint.Style.STROKE);
        invalidate();
    }

    public
    @ProgressShaderMarker
    int getShader() {
        return this.shader;
    }

    public void setShader(final
    @ProgressShaderMarker
    int shader) {
        this.shader = shader;
        updateShader();
        invalidate();
    }

    public Paint.Cap getCap() {
        return this.cap;
    }

    /**
     * Applies the cap to both paints, so background and progress strokes end alike.
     */
    public void setCap(final Paint.Cap cap) {
        this.cap = cap;
        this.progressPaint.setStrokeCap(this.cap);
        this.backgroundPaint.setStrokeCap(this.cap);
        invalidate();
    }

    /**
     * convert dp to px
     *
     * @return px based on dp
     */
    public int dpToPx(final Context context, final float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 1 dp at density 1.5 gives 2.0, so 2
        // pixels.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
