/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Shared settings of every chart component: enabled flag, text size/colour and offsets. */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = Color.BLACK;
    protected float xOffset = 5f;
    protected float yOffset = 5f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    /** text size in dp */
    public void setTextSize(float size) { this.textSize = size; }
    public void setYOffset(float offset) { this.yOffset = offset; }
    public void setXOffset(float offset) { this.xOffset = offset; }
    public void setTextColor(int color) { this.textColor = color; }
    public float getTextSize() { return textSize; }
    public int getTextColor() { return textColor; }
    public float getXOffset() { return xOffset; }
    public float getYOffset() { return yOffset; }
}
