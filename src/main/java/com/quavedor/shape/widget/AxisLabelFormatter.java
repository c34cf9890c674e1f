package com.quavedor.shape.widget;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * X-axis labels of the growth charts, taken from a list of date labels. Normally label i belongs
 * to x value i. When special, the list holds only the labels of every fifth point (x 0, 5, 10, ...)
 * and the other x values get no label.
 */
public class AxisLabelFormatter implements IAxisValueFormatter {

    private static final int SPECIAL_STEP = 5;

    private final List<String> labels;
    private final boolean special;

    public AxisLabelFormatter(List<String> labels) {
        this(labels, false);
    }

    public AxisLabelFormatter(List<String> labels, boolean special) {
        this.labels = labels;
        this.special = special;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (labels == null || labels.isEmpty()) {
            return "";
        }
        int x = Math.round(value);
        if (x < 0) {
            return "";
        }
        int index = x;
        if (special) {
            if (x % SPECIAL_STEP != 0) {
                return "";
            }
            index = x / SPECIAL_STEP;
        }
        return index < labels.size() ? labels.get(index) : "";
    }
}
