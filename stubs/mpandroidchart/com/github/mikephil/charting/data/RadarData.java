/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {
    public RadarData(List<IRadarDataSet> sets) {
        super(sets);
    }
}
