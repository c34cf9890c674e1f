/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    protected LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm form) { this.form = form; }
    public LegendForm getForm() { return form; }
}
