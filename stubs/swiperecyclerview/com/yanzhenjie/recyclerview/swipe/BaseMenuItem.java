/*
 * Stand-in for the swipe-menu RecyclerView library (com.yanzhenjie.recyclerview.swipe): the
 * settings of one menu button, shared by SwipeMenuItem and its obfuscated twin k (each setter
 * returns the item's own type). Obfuscated setters: b(int) = background colour, a(String) = text,
 * e(int) = text colour, h(int) = width, i(int) = height.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

public abstract class BaseMenuItem<S extends BaseMenuItem<S>> {
    final Context context;
    int backgroundColor = Color.TRANSPARENT;
    String text;
    int textColor = Color.BLACK;
    int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    BaseMenuItem(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private S self() {
        return (S) this;
    }

    public S setBackgroundColor(int color) {
        backgroundColor = color;
        return self();
    }

    public S setText(String text) {
        this.text = text;
        return self();
    }

    public S setTextColor(int color) {
        textColor = color;
        return self();
    }

    public S setWidth(int width) {
        this.width = width;
        return self();
    }

    public S setHeight(int height) {
        this.height = height;
        return self();
    }

    public S b(int color) {
        return setBackgroundColor(color);
    }

    public S a(String text) {
        return setText(text);
    }

    public S e(int color) {
        return setTextColor(color);
    }

    public S h(int width) {
        return setWidth(width);
    }

    public S i(int height) {
        return setHeight(height);
    }
}
