/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Shared settings of every chart component: enabled flag, text size/colour and offsets. */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = Color.BLACK;
    protected float xOffset = 5f;
    protected float yOffset = 5f;

    /** setEnabled */
    public void g(boolean enabled) { this.enabled = enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    /** setTextSize (in dp) */
    public void l(float size) { this.textSize = size; }
    /** setYOffset */
    public void k(float offset) { this.yOffset = offset; }
    /** setXOffset */
    public void j(float offset) { this.xOffset = offset; }
    /** setTextColor */
    public void e(int color) { this.textColor = color; }
    public float getTextSize() { return textSize; }
    public int getTextColor() { return textColor; }
    public float getXOffset() { return xOffset; }
    public float getYOffset() { return yOffset; }
}
