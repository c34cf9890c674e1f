package com.quavedor.shape.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older version's name of widget.WrapContentHeightViewPager (layouts shared by both versions use it).
 */
public class WrapContentHeightViewPager extends com.quavedor.shape.widget.WrapContentHeightViewPager {

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
