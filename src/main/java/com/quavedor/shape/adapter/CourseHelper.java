package com.quavedor.shape.adapter;

/**
 * Helper the older course screens keep a field of (WatchVideoActivity.courseHelper). No member of
 * it is called anywhere, so it has none.
 */
public class CourseHelper {
}
