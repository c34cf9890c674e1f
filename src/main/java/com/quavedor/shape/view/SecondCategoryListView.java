package com.quavedor.shape.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older version's name of widget.SecondCategoryListView (layouts shared by both versions use it).
 */
public class SecondCategoryListView extends com.quavedor.shape.widget.SecondCategoryListView {

    public SecondCategoryListView(Context context) {
        super(context);
    }

    public SecondCategoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecondCategoryListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
