/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.a_2;

public interface IAxisValueFormatter extends com.github.mikephil.charting.d.e {
    String getFormattedValue(float value, AxisBase axis);

    @Override
    default String a(float value, a_2 axis) {
        return getFormattedValue(value, (AxisBase) axis);
    }
}
