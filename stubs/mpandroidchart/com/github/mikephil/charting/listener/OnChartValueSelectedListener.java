/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);
    void onNothingSelected();
}
