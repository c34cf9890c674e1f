/*
 * Mutable range of data values in which y grows upward, so in normal use top is above bottom and
 * height() is top minus bottom. The fields are public, and both set methods copy values rather
 * than keeping a reference.
 */
package com.quavedor.shape.widget.chart;

/**
 * The value range a chart shows: left..right on x, bottom..top on y.
 */
public class Viewport {

    public float left;
    public float top;
    public float right;
    public float bottom;

    public Viewport() {
    }

    public Viewport(float left, float top, float right, float bottom) {
        set(left, top, right, bottom);
    }

    /**
     * A null source leaves all four edges at zero.
     */
    public Viewport(Viewport v) {
        if (v != null) {
            set(v.left, v.top, v.right, v.bottom);
        }
    }

    public void set(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * v must not be null, because its fields are read directly.
     */
    public void set(Viewport v) {
        set(v.left, v.top, v.right, v.bottom);
    }

    public float width() {
        return right - left;
    }

    /**
     * For example, top 100 and bottom 0 give a height of 100.
     */
    public float height() {
        return top - bottom;
    }

    @Override
    public String toString() {
        return "Viewport [left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "]";
    }
}
