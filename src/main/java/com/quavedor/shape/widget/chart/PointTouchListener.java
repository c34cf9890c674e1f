package com.quavedor.shape.widget.chart;

/** Told which point of which line the user tapped, or that the selection was cleared. */
public interface PointTouchListener {

    void onValueSelected(int lineIndex, int pointIndex, PointValue value);

    void onValueDeselected();
}
