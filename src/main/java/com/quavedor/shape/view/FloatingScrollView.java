package com.quavedor.shape.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older version's name of widget.FloatingScrollView (layouts shared by both versions use it).
 */
public class FloatingScrollView extends com.quavedor.shape.widget.FloatingScrollView {

    public FloatingScrollView(Context context) {
        super(context);
    }

    public FloatingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The older screens implement the scroll callback as onScrollChanged, the newer ones as
     * onScroll: each forwards to the other's default, so either form receives the scroll.
     */
    public interface ScrollListener extends com.quavedor.shape.widget.FloatingScrollView.ScrollListener {
        @Override
        default void onScroll(int scrollY) {
            onScrollChanged(scrollY);
        }

        default void onScrollChanged(int scrollY) {
        }
    }
}
