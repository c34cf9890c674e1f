/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.h;

import com.github.mikephil.charting.data.Entry;

/** Value selection listener (obfuscated name). */
public interface d {
    /** value selected */
    void a(Entry e, com.github.mikephil.charting.e.d h);
    /** nothing selected */
    void i_();
}
