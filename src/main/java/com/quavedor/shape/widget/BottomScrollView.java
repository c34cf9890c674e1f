/*
 * Extends NestedScrollView in two ways: it reports over-scroll events to a single optional
 * listener, and it stretches a short first child to fill the viewport. onOverScrolled forwards
 * scrollY and the framework's clampedY flag. onMeasure re-measures the child at exactly the padded
 * inner height when the child is shorter than the view.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BottomScrollView extends NestedScrollView {
    /**
     * Optional; both callbacks are skipped while it is null.
     */
    private OnScrollToBottomListener scrollListener;

    public BottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Fires for any non-zero scrollY and passes clampedY, which the framework sets when the
        // vertical scroll was held at its limit. Despite the parameter name, it does not report a
        // top position.
        if (scrollY != 0 && null != scrollListener) {
            scrollListener.onScrollBottomReached(clampedY);
        }

        // Runs on the same call as the block above whenever scrollY is non-negative, so a positive
        // scrollY triggers both callbacks in order.
        if (scrollY >= 0 && null != scrollListener) {
            scrollListener.onScrollChanged(scrollY, clampedY);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED. With no height bound there is nothing to fill, so the
        // standard measure is kept.
        if (mode == 0) {
            return;
        }

        if (getChildCount() > 0) {
            View child = getChildAt(0);
            int height = getMeasuredHeight();
            // Only a child shorter than this view is stretched; a taller child keeps its height
            // and scrolls.
            if (child.getMeasuredHeight() < height) {
                // NestedScrollView is a FrameLayout, so its children carry
                // FrameLayout.LayoutParams; the unqualified LayoutParams resolves to that class.
                FrameLayout.LayoutParams params = (LayoutParams) child
                        .getLayoutParams();
                int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec,
                        getPaddingLeft() + getPaddingRight(), params.width);
                // Example: a view measured at 800 with top and bottom padding of 20 gives the
                // child exactly 760.
                height = height - getPaddingTop() - getPaddingBottom();
                int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        height, MeasureSpec.EXACTLY);
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }
    }

    public void setOnScrollToBottomListener(OnScrollToBottomListener listener) {
        scrollListener = listener;
    }

    public interface OnScrollToBottomListener {
        void onScrollBottomReached(boolean scrollOnTop);

        void onScrollChanged(int scrollY, boolean isTop);
    }
}
