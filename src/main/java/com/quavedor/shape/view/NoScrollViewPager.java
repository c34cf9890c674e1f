package com.quavedor.shape.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older version's name of widget.NoScrollViewPager (layouts shared by both versions use it).
 */
public class NoScrollViewPager extends com.quavedor.shape.widget.NoScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
