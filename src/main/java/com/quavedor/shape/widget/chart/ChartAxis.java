package com.quavedor.shape.widget.chart;

/**
 * An axis of a chart: its name, whether grid lines are drawn across the chart at its labels, and
 * whether its labels are drawn inside the chart area.
 */
public class ChartAxis {

    private String name;
    private boolean hasLines;
    private boolean inside;
    private int textColor = 0xff999999;
    private int textSize = 11;

    public ChartAxis setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public ChartAxis setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public boolean hasLines() {
        return hasLines;
    }

    public ChartAxis setInside(boolean inside) {
        this.inside = inside;
        return this;
    }

    public boolean isInside() {
        return inside;
    }

    public ChartAxis setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public ChartAxis setTextSize(int textSizeSp) {
        this.textSize = textSizeSp;
        return this;
    }

    public int getTextSize() {
        return textSize;
    }
}
