package com.quavedor.shape.util;

/**
 * The name the older screens use for {@link TimeUtils}: "yyyy-MM-dd HH:mm:ss" date-times,
 * durations and differences.
 */
public class DateUtil extends TimeUtils {
}
