/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** What the renderers read from a data set. */
public interface IDataSet {
    int getEntryCount();
    Entry getEntryForIndex(int index);
    String getLabel();
    int getColor();
    int getFillColor();
    int getFillAlpha();
    android.graphics.drawable.Drawable getFillDrawable();
    boolean isDrawFilledEnabled();
    float getLineWidth();
    int getHighLightColor();
    boolean isDrawValuesEnabled();
    float getValueTextSize();
    int getValueTextColor();
    void setValueTextSize(float size);
    void setDrawValues(boolean draw);
    void setValueTextColor(int color);
    void calcMinMax();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
}
