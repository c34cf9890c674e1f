package com.quavedor.shape.widget.chart;

/** Shape drawn at each point of a line. */
public enum ValueShape {
    CIRCLE, SQUARE, DIAMOND
}
