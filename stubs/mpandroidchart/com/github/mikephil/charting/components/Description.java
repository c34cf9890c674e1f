/* Stand-in for MPAndroidChart 3 (jitpack only, not served on Maven Central): a small chart library
 * written from the app's calls, under the library's real names. */
package com.github.mikephil.charting.components;

/** The chart description text (drawn in the lower right corner when enabled). */
public class Description extends ComponentBase {
    private String text = "Description Label";
    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
}
