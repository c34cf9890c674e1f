/*
 * Stand-in for the bm PhotoView library: an ImageView whose picture, once zooming is enabled
 * (enable()), scales with a pinch between 1 and the max scale and moves with a drag; a double
 * tap goes back to the fitted picture. getInfo() tells where the picture is; animaFrom(info)
 * shows the fitted picture and animaTo(info, callback) returns to it over the animation duration
 * and then runs the callback.
 */
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private boolean enabled;
    private int animaDuring = 340;
    private float maxScale = 2.5f;
    private float scale = 1f;
    private float transX;
    private float transY;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(maxScale, scale * detector.getScaleFactor()));
                updateMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    transX -= dx;
                    transY -= dy;
                    updateMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                reset();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** Lets the user zoom and move the picture. */
    public void enable() {
        enabled = true;
    }

    public void disenable() {
        enabled = false;
        reset();
    }

    public Info getInfo() {
        return new Info(displayRect(), scale);
    }

    /** Shows the fitted picture. */
    public void animaFrom(Info info) {
        reset();
    }

    /** Goes back to the fitted picture, then runs the callback. */
    public void animaTo(Info info, Runnable completeCallback) {
        reset();
        if (completeCallback != null) {
            postDelayed(completeCallback, animaDuring);
        }
    }

    public void setAnimaDuring(int during) {
        animaDuring = during;
    }

    public int getAnimaDuring() {
        return animaDuring;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void reset() {
        scale = 1f;
        transX = 0f;
        transY = 0f;
        updateMatrix();
    }

    /** The fitted (centre-inside) matrix, then the user's zoom about the centre and move. */
    private Matrix baseMatrix() {
        Matrix m = new Matrix();
        Drawable d = getDrawable();
        int vw = getWidth();
        int vh = getHeight();
        if (d == null || vw == 0 || vh == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return m;
        }
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, vw, vh);
        m.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        m.postScale(scale, scale, vw / 2f, vh / 2f);
        m.postTranslate(transX, transY);
        return m;
    }

    private void updateMatrix() {
        setImageMatrix(baseMatrix());
    }

    private RectF displayRect() {
        Drawable d = getDrawable();
        RectF rect = d == null ? new RectF() : new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        baseMatrix().mapRect(rect);
        return rect;
    }
}
