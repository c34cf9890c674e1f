/*
 * Sizes a RecyclerView from its content by measuring every adapter item during onMeasure. Each
 * item is fetched from the recycler, measured with its margins, and handed back. Its size along
 * the orientation is added to the span that is currently shortest, following staggered placement.
 * The longest span sets the size along the orientation, the other dimension stays zero, and an
 * EXACTLY spec in either dimension replaces the computed value.
 */
package com.quavedor.shape.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * StaggeredGridLayoutManager that measures all of its items itself in onMeasure,
 * so the measured size follows the content.
 */
public class ExStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    /**
     * Scratch array reused for every item: index 0 holds width and index 1 holds height, margins
     * included.
     */
    private int[] measuredSize = new int[2];
    /**
     * Running total per span, reallocated on every measure pass.
     */
    private int[] spanHeights;

    public ExStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        // Uses the adapter's item count, so every item is measured, not only the attached
        // children.
        int childCount = getItemCount();
        spanHeights = new int[getSpanCount()];
        for (int i = 0; i < childCount; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);
            // each item goes to the currently shortest span
            if (getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                // Example with two spans and item heights 100, 60, 50: spans go [100,0], then
                // [100,60], then [160,60]? No: the third item joins span 1, giving [100,110] and a
                // height of 110.
                spanHeights[findShortestSpan(spanHeights)] += measuredSize[1];
            } else {
                spanHeights[findShortestSpan(spanHeights)] += measuredSize[0];
            }
        }

        // The size along the orientation is that of the longest span.
        if (getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
            // An empty adapter leaves every span at zero, so the measured size is zero.
            height = getLastSpanHeight(spanHeights);
        } else {
            width = getLastSpanHeight(spanHeights);
        }
        // Only EXACTLY replaces the computed width; AT_MOST and UNSPECIFIED keep it, so in
        // vertical orientation the width stays zero unless the spec is EXACTLY.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            case View.MeasureSpec.AT_MOST:
                break;
            case View.MeasureSpec.UNSPECIFIED:
                break;
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case View.MeasureSpec.AT_MOST:
                break;
            case View.MeasureSpec.UNSPECIFIED:
                break;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Measures the item at index and stores its width and height, margins included, in measuredSize.
     * Nothing is stored if index is out of range.
     */
    private void measureItem(RecyclerView.Recycler recycler, int index, int widthSpec, int heightSpec, int[] measuredSize) {

        // Any exception is printed and swallowed, leaving measuredSize with the previous item's
        // values.
        if (index < getItemCount()) {
            try {
                View child = recycler.getViewForPosition(index);
                if (child != null) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // getChildMeasureSpec combines the given spec, the manager's padding and the
                    // child's layout width into the child's spec.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(
                            widthSpec, getPaddingLeft() + getPaddingRight(), layoutParams.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(
                            heightSpec, getPaddingTop() + getPaddingBottom(), layoutParams.height);
                    child.measure(childWidthSpec, childHeightSpec);
                    measuredSize[0] = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                    measuredSize[1] = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                    // hand the view back to the recycler
                    recycler.recycleView(child);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the largest span total, not the last one: [100, 110] gives 110. Requires at least
     * one span.
     */
    private int getLastSpanHeight(int[] spans) {
        int height = spans[0];
        for (int span : spans) {
            if (span > height) {
                height = span;
            }
        }
        return height;
    }

    /**
     * Strict less-than keeps the first index on ties, so equal spans fill from index 0.
     */
    private int findShortestSpan(int[] spans) {
        int shortestSpan = spans[0];
        int shortestSpanId = 0;
        for (int i = 0; i < spans.length; i++) {
            if (spans[i] < shortestSpan) {
                shortestSpan = spans[i];
                shortestSpanId = i;
            }
        }
        return shortestSpanId;
    }
}
