package com.quavedor.shape.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Edit box of a topic's title and text. Tags are typed as "#tag#" like everywhere else in the
 * app; the box edits plain text.
 */
public class TagEditText extends AppCompatEditText {

    public TagEditText(Context context) {
        super(context);
    }

    public TagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
