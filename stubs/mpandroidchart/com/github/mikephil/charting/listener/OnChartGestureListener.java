/* Stand-in for MPAndroidChart (not served on Maven Central): a small chart library written from
 * the app's calls. Obfuscated names (components.a_2, data.o, f.b.f, ...) are the base types of the
 * real-named classes so both kinds of caller share one implementation. */
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {
    /** gesture start */
    void a(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);
    /** gesture end */
    void b(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);
    /** long pressed */
    void a(MotionEvent me);
    /** double tapped */
    void b(MotionEvent me);
    /** single tapped */
    void c(MotionEvent me);
    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);
    /** scale */
    void a(MotionEvent me, float scaleX, float scaleY);
    /** translate */
    void b(MotionEvent me, float dX, float dY);
}
