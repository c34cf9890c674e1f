/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.d;

import com.github.mikephil.charting.components.a_2;

/** Axis value formatter (obfuscated name): the label shown for an axis value. */
public interface e {
    String a(float value, a_2 axis);
}
