package com.quavedor.shape.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the screens show them: player positions ("mm:ss"), countdowns, and date-times in the
 * "yyyy-MM-dd HH:mm:ss" pattern used throughout the app.
 */
public class TimeUtils {

    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat dateTimeFormat() {
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA);
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * A player position or length in milliseconds as "mm:ss" ("hh:mm:ss" from one hour on).
     */
    public static String formatDuration(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return twoDigits(hours) + ":" + twoDigits(minutes) + ":" + twoDigits(seconds);
        }
        return twoDigits(minutes) + ":" + twoDigits(seconds);
    }

    public static String formatProgressTime(long millis) {
        return formatDuration(millis);
    }

    /**
     * A remaining time in milliseconds, e.g. for the sleep timer ("倒计时 mm:ss").
     */
    public static String formatTime(long millis) {
        return formatDuration(millis);
    }

    /**
     * A time given as text: milliseconds since the epoch become a local date-time; a UTC
     * date-time ("yyyy-MM-dd HH:mm:ss") becomes the local date-time.
     */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String trimmed = time.trim();
        if (trimmed.matches("\\d+")) {
            return dateTimeFormat().format(new Date(Long.parseLong(trimmed)));
        }
        return DateUtils.toLocalDateTime(trimmed);
    }

    /**
     * A countdown in milliseconds as "hh:mm:ss".
     */
    public static String formatCountDown(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long totalSeconds = millis / 1000;
        return twoDigits(totalSeconds / 3600) + ":" + twoDigits((totalSeconds % 3600) / 60) + ":"
                + twoDigits(totalSeconds % 60);
    }

    /**
     * A remaining time in milliseconds as "d天hh:mm:ss", the days left out when there are none.
     */
    public static String formatRemaining(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long days = millis / (24L * 3600 * 1000);
        String rest = formatCountDown(millis % (24L * 3600 * 1000));
        return days > 0 ? days + "天" + rest : rest;
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" date-time in milliseconds, 0 when it cannot be read.
     */
    public static long toMillis(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return 0;
        }
        try {
            return dateTimeFormat().parse(dateTime.trim()).getTime();
        } catch (ParseException e) {
            LogUtils.e("TimeUtils", "unreadable time: " + dateTime);
            return 0;
        }
    }

    public static long toTimeMillis(String dateTime) {
        return toMillis(dateTime);
    }

    public static long dateToMillis(String dateTime) {
        return toMillis(dateTime);
    }

    public static long toTimestamp(String dateTime) {
        return toMillis(dateTime);
    }

    public static String getCurrentTime() {
        return dateTimeFormat().format(new Date());
    }

    public static String getCurrentDateTime() {
        return getCurrentTime();
    }

    public static String getNowDateTime() {
        return getCurrentTime();
    }

    /**
     * The date-time days after the given "yyyy-MM-dd HH:mm:ss" date-time, in the same pattern.
     */
    public static String addDays(String dateTime, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(toMillis(dateTime));
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return dateTimeFormat().format(calendar.getTime());
    }

    /**
     * The time between two "yyyy-MM-dd HH:mm:ss" date-times as "x天x小时x分钟".
     */
    public static String getTimeDifference(String start, String end) {
        long diff = Math.abs(toMillis(start) - toMillis(end));
        long days = diff / (24L * 3600 * 1000);
        long hours = (diff / (3600L * 1000)) % 24;
        long minutes = (diff / (60L * 1000)) % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        sb.append(minutes).append("分钟");
        return sb.toString();
    }

    public static String getTimeDistance(String start, String end) {
        return getTimeDifference(start, end);
    }

    /**
     * Milliseconds as a date-time "yyyy年MM月dd日 HH:mm".
     */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" date-time as "yyyy年MM月dd日 HH:mm"; text in any other form is
     * returned as it is.
     */
    public static String formatDisplay(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        try {
            Date date = dateTimeFormat().parse(dateTime.trim());
            return formatDate(date.getTime());
        } catch (ParseException e) {
            return dateTime;
        }
    }

    public static void logTime(String time) {
        LogUtils.e("TIME", time + "----" + toMillis(time));
    }
}
