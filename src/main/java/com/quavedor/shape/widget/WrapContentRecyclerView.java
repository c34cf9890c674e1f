/*
 * RecyclerView that measures to its full content height and consumes drag gestures, so it does not
 * scroll by itself.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 高度随内容完全展开的RecyclerView
 */
public class WrapContentRecyclerView extends RecyclerView {

    public WrapContentRecyclerView(Context context) {
        super(context);
    }

    public WrapContentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The incoming height spec is replaced with the largest AT_MOST size a spec can hold, so
        // the layout manager can lay out every item and the view reports their total height.
        int expandSpec = MeasureSpec
                .makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_MOVE is consumed before any child or the scroll handling sees it, so drags do
        // nothing; other events go through as usual, letting taps reach the items.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

}
