/*
 * ViewPager whose height follows one chosen child. It measures normally, then measures that child
 * again with unlimited height, and finally measures itself again at exactly that child's height.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自适应高度的viewpager
 */

public class WrapContentHeightViewPager extends ViewPager {
    private int measureIndex = 0;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 根据指定位置的子view的高度来测量自身
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // If measureIndex names no existing child, the first pass result is kept.
        View child = getChildAt(measureIndex);
        if (child == null) {
            return;
        }
        // 调用child的measure方法(传入child的测量规格)
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The second pass fixes the pager's height to the child's natural height, e.g. a child
        // that wants 480 pixels gives a 480-pixel pager whatever the incoming height spec was.
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(),
                        MeasureSpec.EXACTLY));
    }

    /**
     * 设置提供onmeasure的anchor
     */
    public void setMeasureHeight(int measureIndex)
    {
        // Only stored; it takes effect on the next measure pass, which this setter does not
        // request.
        this.measureIndex =measureIndex;
    }


}
