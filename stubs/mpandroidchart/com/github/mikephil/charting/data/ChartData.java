/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets a chart draws, with their overall ranges. */
public abstract class ChartData<T extends IDataSet> {
    protected List<T> dataSets;
    protected float xMin, xMax, yMin, yMax;

    public ChartData(List<? extends T> sets) {
        dataSets = new ArrayList<T>();
        if (sets != null) {
            dataSets.addAll(sets);
        }
        notifyDataChanged();
    }

    /** recompute the ranges */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE; xMax = -Float.MAX_VALUE; yMin = Float.MAX_VALUE; yMax = -Float.MAX_VALUE;
        boolean any = false;
        for (T set : dataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            any = true;
            xMin = Math.min(xMin, set.getXMin()); xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin()); yMax = Math.max(yMax, set.getYMax());
        }
        if (!any) { xMin = xMax = yMin = yMax = 0f; }
    }

    public int getDataSetCount() { return dataSets.size(); }
    public T getDataSetByIndex(int index) { return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null; }
    public List<T> getDataSets() { return dataSets; }

    /** for all sets */
    public void setValueTextSize(float size) { for (T s : dataSets) { s.setValueTextSize(size); } }
    /** for all sets */
    public void setDrawValues(boolean draw) { for (T s : dataSets) { s.setDrawValues(draw); } }
    /** for all sets */
    public void setValueTextColor(int color) { for (T s : dataSets) { s.setValueTextColor(color); } }

    public int getEntryCount() {
        int n = 0;
        for (T s : dataSets) { n += s.getEntryCount(); }
        return n;
    }
    public int getMaxEntryCount() {
        int n = 0;
        for (T s : dataSets) { n = Math.max(n, s.getEntryCount()); }
        return n;
    }
    public float getXMin() { return xMin; }
    public float getXMax() { return xMax; }
    public float getYMin() { return yMin; }
    public float getYMax() { return yMax; }
}
