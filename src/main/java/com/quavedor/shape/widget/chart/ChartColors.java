/*
 * Holds the palette for chart lines. DEFAULT_COLOR repeats the first entry of COLORS and is the
 * colour a new Line starts with.
 */
package com.quavedor.shape.widget.chart;

import android.graphics.Color;

/** Colours given to the lines of a chart, in order. */
public class ChartColors {

    public static final int DEFAULT_COLOR = Color.parseColor("#d70050");

    public static final int[] COLORS = {
            Color.parseColor("#d70050"), Color.parseColor("#ff8fb1"), Color.parseColor("#33b5e5"),
            Color.parseColor("#aa66cc"), Color.parseColor("#99cc00"), Color.parseColor("#ffbb33"),
            Color.parseColor("#ff4444"), Color.parseColor("#0099cc"), Color.parseColor("#669900")
    };

    private ChartColors() {
    }
}
