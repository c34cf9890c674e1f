package com.quavedor.shape.widget.radarview;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * The values of a radar chart (one per vertex) and how their polygon is drawn: colour, filled or
 * outlined, line width, and the radius of the dot at each value.
 */
public class RadarDataSet {

    private List<Float> values;
    private int color = Color.parseColor("#d70050");
    private boolean filled = true;
    private float radius = 6f;
    private float lineWidth = 2f;

    public RadarDataSet(List<Float> values) {
        this.values = values == null ? new ArrayList<Float>() : values;
    }

    public List<Float> getValues() {
        return values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public boolean isFilled() {
        return filled;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getRadius() {
        return radius;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
