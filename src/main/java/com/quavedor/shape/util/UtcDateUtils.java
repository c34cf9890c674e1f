package com.quavedor.shape.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Server times (UTC "yyyy-MM-dd HH:mm:ss") as the older screens show them, and the way back: a
 * local time picked on the phone sent as UTC. Builds on {@link DateUtils}.
 */
public class UtcDateUtils extends DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * A UTC server time as the local "yyyy-MM-dd HH:mm:ss".
     */
    public static String convertFormat(String utcTime) {
        return toLocalDateTime(utcTime);
    }

    public static String formatDateTime(String utcTime) {
        return toLocalDateTime(utcTime);
    }

    /**
     * A UTC server time as the local date "yyyy.MM.dd".
     */
    public static String formatDate(String utcTime) {
        return toLocalDate(utcTime);
    }

    /**
     * A local "yyyy-MM-dd HH:mm:ss" time in milliseconds, 0 when it cannot be read.
     */
    public static long parseTime(String localTime) {
        if (TextUtils.isEmpty(localTime)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(localTime.trim()).getTime();
        } catch (ParseException e) {
            LogUtils.e("UtcDateUtils", "unreadable time: " + localTime);
            return 0;
        }
    }

    /**
     * Milliseconds as the UTC "yyyy-MM-dd HH:mm:ss" the server takes.
     */
    public static String toUtcString(long millis) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
