/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.components;

/** XAxis (obfuscated name). */
public class i extends AxisBase {
    /** x axis position */
    public enum a_2 { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    protected a_2 position = a_2.TOP;

    /** setPosition */
    public void a(a_2 position) { this.position = position; }
    public a_2 getPositionValue() { return position; }
}
