package com.quavedor.shape.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older version's name of widget.TagTextView (layouts shared by both versions use it).
 */
public class TagTextView extends com.quavedor.shape.widget.TagTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
