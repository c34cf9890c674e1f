/*
 * Holds one chart line's points and drawing options, with chainable setters. Lines and points are
 * drawn by default and every other option is off. Two pairs of fields depend on each other: the
 * point colour follows the line colour until set, and the two label modes exclude each other.
 */
package com.quavedor.shape.widget.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of a line chart: its points and how it is drawn (colour, width, point shape and radius,
 * cubic or straight, filled below, labels).
 */
public class Line {

    /**
     * Never null, since setValues replaces null with an empty list.
     */
    private List<PointValue> values = new ArrayList<>();
    private int color = ChartColors.DEFAULT_COLOR;
    private int pointColor = 0;
    /**
     * Records whether setPointColor was called, since any int, 0 included, is a valid colour.
     */
    private boolean pointColorSet;
    private int strokeWidth = 3;
    private int pointRadius = 6;
    private ValueShape shape = ValueShape.CIRCLE;
    private boolean cubic;
    private boolean filled;
    private boolean hasLabels;
    private boolean hasLabelsOnlyForSelected;
    private boolean hasLines = true;
    private boolean hasPoints = true;
    private boolean hasGradientToTransparent;

    public Line() {
    }

    public Line(List<PointValue> values) {
        setValues(values);
    }

    public void setValues(List<PointValue> values) {
        // The given list is kept, not copied, so later changes to it show through getValues.
        this.values = values == null ? new ArrayList<PointValue>() : values;
    }

    public List<PointValue> getValues() {
        return values;
    }

    public Line setColor(int color) {
        this.color = color;
        return this;
    }

    public int getColor() {
        return color;
    }

    public Line setPointColor(int pointColor) {
        this.pointColor = pointColor;
        this.pointColorSet = true;
        return this;
    }

    public int getPointColor() {
        // After setColor(red) alone the points are red. After setPointColor(0) they use 0, even
        // though that equals the field's default.
        return pointColorSet ? pointColor : color;
    }

    public Line setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public Line setPointRadius(int pointRadius) {
        this.pointRadius = pointRadius;
        return this;
    }

    public int getPointRadius() {
        return pointRadius;
    }

    public Line setShape(ValueShape shape) {
        this.shape = shape;
        return this;
    }

    public ValueShape getShape() {
        return shape;
    }

    public Line setCubic(boolean cubic) {
        this.cubic = cubic;
        return this;
    }

    public boolean isCubic() {
        return cubic;
    }

    public Line setFilled(boolean filled) {
        this.filled = filled;
        return this;
    }

    public boolean isFilled() {
        return filled;
    }

    public Line setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        // Turning labels on clears labels-only-for-selected, while turning them off leaves that
        // flag alone. Both can end up false but never both true.
        if (hasLabels) {
            this.hasLabelsOnlyForSelected = false;
        }
        return this;
    }

    public boolean hasLabels() {
        return hasLabels;
    }

    public Line setHasLabelsOnlyForSelected(boolean hasLabelsOnlyForSelected) {
        this.hasLabelsOnlyForSelected = hasLabelsOnlyForSelected;
        // Mirror of setHasLabels: turning this on clears hasLabels.
        if (hasLabelsOnlyForSelected) {
            this.hasLabels = false;
        }
        return this;
    }

    public boolean hasLabelsOnlyForSelected() {
        return hasLabelsOnlyForSelected;
    }

    public Line setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public boolean hasLines() {
        return hasLines;
    }

    public Line setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
        return this;
    }

    public boolean hasPoints() {
        return hasPoints;
    }

    public Line setHasGradientToTransparent(boolean hasGradientToTransparent) {
        this.hasGradientToTransparent = hasGradientToTransparent;
        return this;
    }

    public boolean hasGradientToTransparent() {
        return hasGradientToTransparent;
    }
}
