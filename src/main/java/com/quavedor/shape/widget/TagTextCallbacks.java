package com.quavedor.shape.widget;

/**
 * Callbacks of TagTextView.
 */
public class TagTextCallbacks {

    /** Called with a tag's text (without its marks) when the tag is tapped. */
    public interface TagClickCallback<T> {
        void onClick(T tag);
    }
}
