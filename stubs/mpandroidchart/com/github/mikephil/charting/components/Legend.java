/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.components;

public class Legend extends e {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public void setForm(LegendForm form) { a(e.b_2.valueOf(form.name())); }
}
