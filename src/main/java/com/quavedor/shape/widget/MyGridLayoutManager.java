/*
 * A grid layout manager whose vertical scrolling can be turned off at runtime through a flag,
 * while keeping the parent's orientation check.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class MyGridLayoutManager extends GridLayoutManager{


    //是否可以滚动
    private boolean isScroll = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }



    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 设置是否可以滚动
     *
     * @param flag
     */
    public void setScrollEnabled(boolean flag) {
        this.isScroll = flag;
    }

    /**
     * Both conditions must hold, so a horizontal grid still reports false even when the flag is
     * on.
     */
    @Override
    public boolean canScrollVertically() {
        return isScroll && super.canScrollVertically();
    }
}
