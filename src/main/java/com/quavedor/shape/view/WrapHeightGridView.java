package com.quavedor.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quavedor.shape.widget.MyGridView;

/**
 * The older version's name of widget.MyGridView: a grid measured at the height of all its rows,
 * for grids inside a scrolling page.
 */
public class WrapHeightGridView extends MyGridView {

    public WrapHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
