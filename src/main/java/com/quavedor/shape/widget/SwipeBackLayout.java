/*
 * Lets a rightward drag of the activity's content close the activity. attachToActivity moves the
 * decor view's first child inside this layout. A ViewDragHelper then captures that content when a
 * touch starts near the left edge and clamps it between 0 and the layout width. The distance it
 * has moved is kept as scrollFraction. drawChild shades the uncovered strip by that fraction.
 * Release settles the content fully open or back, and reaching full width finishes the activity.
 */
package com.quavedor.shape.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layout put between an activity's window and its content so that dragging the content from the
 * left edge to the right closes the activity. attachToActivity(activity, edge) moves the decor
 * view's content into it; setEdgeSize sets how far from the edge a drag may begin.
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = 1;

    private static final float FINISH_FRACTION = 0.3f;

    private Activity activity;
    private View contentView;
    private ViewDragHelper dragHelper;
    private int edgeSize;
    private int edgeFlags = EDGE_LEFT;
    /**
     * Content's left position divided by the layout width: 0 in place, 1 fully off to the right.
     */
    private float scrollFraction;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default edge zone is 20 dp, truncated to whole pixels.
        edgeSize = (int) (20 * getResources().getDisplayMetrics().density);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    /** Wraps the activity's content; edge 1 is the left edge. */
    public void attachToActivity(Activity activity, int edge) {
        this.activity = activity;
        this.edgeFlags = edge;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // With no decor child nothing moves and contentView stays null, so the touch methods below
        // pass events on.
        if (decor.getChildCount() == 0) {
            return;
        }
        ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    public void setEdgeSize(int size) {
        this.edgeSize = size;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A down event farther than edgeSize pixels from the left is not intercepted, so a drag
        // can begin only within that strip.
        if (contentView == null || ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getX() > edgeSize) {
            return false;
        }
        // Any exception from the drag helper counts as not intercepting.
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (contentView == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // Keeps the settle animation stepping each frame until the helper reports it done.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == contentView && scrollFraction > 0) {
            // The shade fades as the content leaves; at fraction 0.5 alpha is (int) (153 * 0.5) =
            // 76. It is clipped to the strip left of the content's left edge.
            int alpha = (int) (0x99 * (1 - scrollFraction));
            canvas.save();
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor(Color.argb(alpha, 0, 0, 0));
            canvas.restore();
        }
        return result;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // An edge value without the EDGE_LEFT bit disables capture altogether.
            return child == contentView && (edgeFlags & EDGE_LEFT) != 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            scrollFraction = getWidth() == 0 ? 0 : Math.abs((float) left / getWidth());
            invalidate();
            // The isFinishing check stops finish from running again as later position changes
            // arrive.
            if (scrollFraction >= 1f && activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // A rightward fling or more than 30% travel settles at full width, otherwise back at
            // 0. Released at 400 of 1080 (about 0.37) with no velocity, the content opens fully,
            // reaches fraction 1 and finishes the activity.
            int left = (xvel > 0 || scrollFraction > FINISH_FRACTION) ? getWidth() : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }
    }
}
