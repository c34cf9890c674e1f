/*
 * A ListView that always measures its height against a very large AT_MOST limit, so it sizes to
 * the total height of its rows rather than the height its parent offers.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SecondCategoryListView extends ListView{
    public SecondCategoryListView(Context context) {
        super(context);
    }

    public SecondCategoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecondCategoryListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifted right by 2 because a MeasureSpec keeps its mode in the top two bits, so the size
        // must fit in the rest.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
