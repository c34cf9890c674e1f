/*
 * Expandable list whose height grows to fit all its groups and children instead of stopping at the
 * parent's height limit.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 高度随内容完全展开的ExpandableListView
 */
public class WrapContentExpandableListView extends ExpandableListView {

    public WrapContentExpandableListView(Context context) {
        super(context);
    }

    public WrapContentExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Ignores the incoming height spec and offers the largest size a measure spec can carry,
        // in AT_MOST mode, so every row is measured and the full content height is reported.
        int expandSpec = MeasureSpec
                .makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
