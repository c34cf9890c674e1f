/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.components;

/** Legend (obfuscated name). */
public class e extends ComponentBase {
    /** legend form */
    public enum b_2 { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    protected b_2 form = b_2.SQUARE;

    /** setForm */
    public void a(b_2 form) { this.form = form; }
    public b_2 getFormValue() { return form; }
}
