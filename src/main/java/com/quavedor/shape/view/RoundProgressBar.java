package com.quavedor.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quavedor.shape.widget.CircleProgressBar;

/**
 * The older version's name of widget.CircleProgressBar: progress drawn as a ring.
 */
public class RoundProgressBar extends CircleProgressBar {

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
