/*
 * Lays out its children as a row of equal-sized cards spaced by fixed dp offsets. Every
 * constructor converts the same five dp sizes to pixels through dpToPx. onLayout then places each
 * child at a horizontal start that grows by step plus gap per child.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * 類  名： MatchCardView
 * 描  述： 推薦關注頁面分割顯示
 */
public class MatchCardView extends ViewGroup {
    public MatchCardView(final Context context) {
        super(context);
        leftOffset = dpToPx(context, 70);
        topOffset = dpToPx(context, 36.6f);
        itemWidth = dpToPx(context, 103.3f);
        itemStep = dpToPx(context, 33.3f);
        itemGap = dpToPx(context, 3.3f);
    }

    public MatchCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftOffset = dpToPx(context, 70);
        topOffset = dpToPx(context, 36.6f);
        itemWidth = dpToPx(context, 103.3f);
        itemStep = dpToPx(context, 33.3f);
        itemGap = dpToPx(context, 3.3f);
    }

    public MatchCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftOffset = dpToPx(context, 70);
        topOffset = dpToPx(context, 36.6f);
        itemWidth = dpToPx(context, 103.3f);
        itemStep = dpToPx(context, 33.3f);
        itemGap = dpToPx(context, 3.3f);
    }


    private int leftOffset;
    private int topOffset;
    private int itemWidth;
    private int itemStep;
    private int itemGap;


    /**
     * 按手机的分辨率从dp的单位 转成为px
     * @param context 获取资源
     * @param pxValue dp值
     * @return 转换后的px
     */
    public int dpToPx(Context context, float pxValue) {
        // Example: 33.3 dp at density 3 gives 99.9, which the cast truncates to 99 px, so the
        // pixel sizes can lose up to one pixel each.
        final float scale = context.getResources().getDisplayMetrics().density;
        Log.e("TAG", "pxValue" + pxValue + "scale" + scale);
        return (int) (pxValue * scale);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        int startLeft = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            // Each child spans x from startLeft + 70 dp to startLeft + 103.3 dp and y from
            // 36.6 dp to 70 dp. The left offset doubles as the bottom.
            child.layout(startLeft + leftOffset, topOffset, startLeft + itemWidth, leftOffset);
            // Each next card starts 36.6 dp further right while being 33.3 dp wide, leaving a 3.3
            // dp gap. Example: at density 3 the step is 99 + 9 = 108 px for a 99 px card.
            startLeft += itemStep + itemGap;
        }
    }
}
