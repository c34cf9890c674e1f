package com.quavedor.shape.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older version's name of widget.WrapContentHeightListView (layouts shared by both versions use it).
 */
public class WrapContentHeightListView extends com.quavedor.shape.widget.WrapContentHeightListView {

    public WrapContentHeightListView(Context context) {
        super(context);
    }

    public WrapContentHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
