package com.quavedor.shape.widget.chart;

/** Told when an animated change of a chart's viewport starts and ends. */
public interface ViewportAnimationListener {

    void onAnimationStarted();

    void onAnimationFinished();
}
