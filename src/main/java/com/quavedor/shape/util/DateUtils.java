/*
 * Converts server date-time strings of the form "yyyy-MM-dd HH:mm:ss" to local time, and turns
 * timestamps into relative Chinese labels such as minutes or days ago. The to-local methods parse
 * text in the device's default zone and then add the zone and daylight offsets captured once at
 * class load, shifting a UTC reading into local wall-clock time. parseToMillis subtracts those
 * offsets instead. Several methods write the one shared static calendar, so a call's result can
 * depend on what an earlier call left there. getFriendlyTime chains toLocalDateTime and
 * parseCalendar before it buckets the age.
 */
package com.quavedor.shape.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtils {

    private static final long MINUTE_SECONDS = 60;
    private static final long HOUR_SECONDS = MINUTE_SECONDS * 60;
    private static final long DAY_SECONDS = HOUR_SECONDS * 24;
    /**
     * A month counts as a flat 30 days, and below a year counts as 12 such months: 360 days, or
     * 31,104,000 seconds.
     */
    private static final long MONTH_SECONDS = DAY_SECONDS * 30;
    private static final long YEAR_SECONDS = MONTH_SECONDS * 12;
    /**
     * Matches a four-digit year followed by two-digit month, day, hour, minute and second, with
     * one or more whitespace characters between the date and the time. Because parseCalendar uses
     * find(), the match may sit anywhere in the string.
     */
    private static final Pattern DATE_PATTERN = Pattern.compile("([0-9]{4})-([0-9]{2})-([0-9]{2})[\\s]+([0-9]{2}):([0-9]{2}):([0-9]{2})");

    private static Calendar calendar = Calendar.getInstance();
    /**
     * Both offsets are read in milliseconds from the default-zone calendar once, when the class
     * loads. In a UTC+8 zone without daylight saving, zoneOffset is 28,800,000 and dstOffset is 0.
     */
    private static int zoneOffset = calendar.get(java.util.Calendar.ZONE_OFFSET); //时区差
    private static int dstOffset = calendar.get(java.util.Calendar.DST_OFFSET);   //夏令时差

    public static long parseToMillis(String spaceTime) {
        // The text is read as local wall-clock time and the captured offsets are subtracted, so in
        // UTC+8 the result is 8 hours earlier than the instant that reading denotes. A string that
        // fails to parse leaves dateTime at 0, and the result is just the negated offset.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateTime = 0;
        try {
            dateTime = sdf.parse(spaceTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        calendar.add(java.util.Calendar.MILLISECOND, -(zoneOffset + dstOffset));
        return dateTime - (zoneOffset + dstOffset);
    }

    public static String formatDateTime(long timeMillis) { //获取当地时间
        String dateTime = "";
        // Formats in the default zone without adding any offset, and leaves the shared calendar
        // set to timeMillis.
        calendar.setTimeInMillis(timeMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateTime = sdf.format(calendar.getTime());
        return dateTime;
    }

    public static String toLocalDateTime(String utsDateTime) {
        // Empty or unparsable input gives "". Otherwise the parsed reading moves forward by the
        // zone plus daylight offset, e.g. in UTC+8 a time of 10:00:00 becomes 18:00:00. The date
        // rolls over when the hour passes midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateTime = 0;
        try {
            if (!TextUtils.isEmpty(utsDateTime)) {
                dateTime = sdf.parse(utsDateTime).getTime();
                calendar.setTimeInMillis(dateTime);
            } else {
                return "";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        calendar.add(Calendar.MILLISECOND, zoneOffset + dstOffset);
        String localTime = sdf2.format(calendar.getTime());
        System.out.println("Local time = " + localTime);
        return localTime;
    }

    /**
     * A server time for display as a local date-time, as TimeUtils.formatTime(String) gives it.
     */
    public static String formatTime(String time) {
        return TimeUtils.formatTime(time);
    }

    public static String toLocalTime(String utsDateTime) {
        // Parses a bare time, so the calendar lands on the epoch day before the offset is added;
        // output uses two-digit hours, e.g. "9:05:00" in UTC+8 gives "17:05:00". An empty or
        // unparsable string leaves the shared calendar at whatever an earlier call stored, and
        // that time is shifted and returned instead.
        SimpleDateFormat sdf = new SimpleDateFormat("H:mm:ss");
        long dateTime = 0;
        try {
            if (!TextUtils.isEmpty(utsDateTime)) {
                dateTime = sdf.parse(utsDateTime).getTime();
                calendar.setTimeInMillis(dateTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss");
        String timeStr = sdf2.format(calendar.getTime());
        calendar.add(Calendar.MILLISECOND, zoneOffset + dstOffset);
        String localTime = sdf2.format(calendar.getTime());
        System.out.println("Local time = " + localTime);
        return localTime;
    }

    public static String toLocalDate(String utsDateTime) {
        // Uses the same parse and shift as toLocalDateTime but keeps only the date as
        // "yyyy.MM.dd", so a late-evening UTC time can move to the next day. On empty or bad input
        // the calendar's previous value is shifted and formatted instead of returning "".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateTime = 0;
        try {
            if (!TextUtils.isEmpty(utsDateTime)) {
                dateTime = sdf.parse(utsDateTime).getTime();
                calendar.setTimeInMillis(dateTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
        String timeStr = sdf2.format(calendar.getTime());
        calendar.add(Calendar.MILLISECOND, zoneOffset + dstOffset);
        String localTime = sdf2.format(calendar.getTime());
        System.out.println("Local time = " + localTime);
        return localTime;
    }

    public static long parseToLocalMillis(String utsDateTime) {
        // Returns the parsed instant plus the zone and daylight offsets, as epoch millis. Empty or
        // bad input shifts whatever the shared calendar already held, and repeated calls keep
        // adding to it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long dateTime = 0;
        try {
            if (!TextUtils.isEmpty(utsDateTime)) {
                dateTime = sdf.parse(utsDateTime).getTime();
                calendar.setTimeInMillis(dateTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeStr = sdf2.format(calendar.getTime());
        calendar.add(Calendar.MILLISECOND, zoneOffset + dstOffset);
        long localTimeMillis = calendar.getTime().getTime();
        return localTimeMillis;
    }

    public static void logGmtHour() {
        TimeZone tzone = TimeZone.getTimeZone("GMT");

        Date date = new Date();//设置为当前系统时间

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(tzone);

        Calendar c = Calendar.getInstance();
        c.setTimeZone(tzone);

        // Calendar.HOUR is the 12-hour field, so the logged value runs from 0 to 11.
        int hour = c.get(Calendar.HOUR);
        Log.e("GMT", "GMThour=" + hour);
    }

    //本地时区相对 GMT 的偏移秒数。
    public static long secondsSinceNow() {
        // Formats the current instant as GMT wall-clock text and parses that text back as local
        // time. The gap between now and the parsed instant, in seconds, is the local zone's
        // offset, e.g. 28,800 in UTC+8. The preset value is returned only if parsing fails.
        long seconds = 8 * 60 * 60; //北京
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateTimeFormatnew = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            TimeZone tzone = TimeZone.getTimeZone("gmt");
            dateTimeFormat.setTimeZone(tzone);
            String gmtd = dateTimeFormat.format(new Date());

            Date parse = dateTimeFormatnew.parse(gmtd);
            seconds = (new Date().getTime() - parse.getTime()) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    /**
     * 根据时间戳获取描述性时间，如3分钟前，1天前
     *
     * @param timestamp 时间戳 单位为毫秒
     * @return 时间字符串
     */
    public static String getRelativeTime(long timestamp) {
        long timeSeconds = timestamp / 1000;
        long currentSeconds = new Date().getTime() / 1000;
        long timeGap = currentSeconds - timeSeconds;// 与现在时间相差秒数
        // The gap is in whole seconds from timestamp to now; a future timestamp gives a negative
        // gap and lands in the first bucket. Each later bucket divides by its unit and truncates.
        // For example, 7,200 s passes the one-hour test and gives 2 hours, and 90,000 s falls in
        // the two-day bucket and gives 1 day.
        if (timeGap <= 60)// 1分钟内
            return "刚刚";
        else if (timeGap <= HOUR_SECONDS)// 1小时内
            return timeGap / MINUTE_SECONDS + "分钟前";
        else if (timeGap <= DAY_SECONDS)// 1天内
            return timeGap / HOUR_SECONDS + "小时前";
        else if (timeGap <= DAY_SECONDS * 2)// 2天内
            return 1 + "天前";
        else if (timeGap <= DAY_SECONDS * 3)// 3天内
            return 2 + "天前";
        else if (timeGap <= MONTH_SECONDS)// 30天内
            return timeGap / DAY_SECONDS + "天前";
        else if (timeGap <= YEAR_SECONDS)// 1年内
            return timeGap / MONTH_SECONDS + "个月前";
        else
            return timeGap / YEAR_SECONDS + "年前";

    }

    public static String getRelativeDayTime(long timestamp) {
        long timeSeconds = timestamp / 1000;
        long currentSeconds = new Date().getTime() / 1000;
        long timeGap = currentSeconds - timeSeconds;// 与现在时间相差秒数

        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Local midnight at the start of today, in millis; it divides "today" from "yesterday"
        // below.
        long startTime = today.getTimeInMillis();
        long endTime = startTime + 24 * 60 * 60 * 1000 - 1;

        // The same-day branch also requires the time to be after today's midnight. The yesterday
        // branch requires it before that midnight but within 48 hours. substring(11) cuts
        // "yyyy-MM-dd HH:mm" down to "HH:mm", and older times fall through to the full date and
        // minute.
        if (timeGap <= 60)// 1分钟内
            return "刚刚";
        else if (timeGap <= DAY_SECONDS && timeSeconds * 1000 > startTime)// 当天
            return formatDateMinute(timestamp).substring(11);
        else if (timeGap <= DAY_SECONDS * 2 && timeSeconds * 1000 < startTime)// 昨天
            return "昨天 " + formatDateMinute(timestamp).substring(11);
        else
            return formatDateMinute(timestamp);
    }

    public static String formatDateMinute(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // SimpleDateFormat.format takes a Number as epoch millis, so the boxed long is formatted
        // in the default zone.
        return format.format(time);
    }

    public static Calendar parseCalendar(final String dateString) {
        Matcher matcher = DATE_PATTERN.matcher(dateString);
        Calendar calendar = Calendar.getInstance();
        if (matcher.find()) {
            // Calendar months are zero-based, hence the minus one on the month group. set with six
            // fields leaves the millisecond field at the value from getInstance. A string with no
            // match returns null.
            calendar.set((matcher.group(1) == null) ? 0 : toInt(matcher.group(1)),
                    (matcher.group(2) == null) ? 0 : toInt(matcher.group(2)) - 1,
                    (matcher.group(3) == null) ? 0 : toInt(matcher.group(3)),
                    (matcher.group(4) == null) ? 0 : toInt(matcher.group(4)),
                    (matcher.group(5) == null) ? 0 : toInt(matcher.group(5)),
                    (matcher.group(6) == null) ? 0 : toInt(matcher.group(6)));
        } else {
            calendar = null;
        }
        return calendar;
    }

    public static int toInt(Object str) {
        // Null gives 0; anything else is parsed from its toString(), e.g. "07" gives 7.
        if (str == null)
            return 0;
        return parseIntOrDefault(str.toString(), 0);
    }

    public static int parseIntOrDefault(final String intString, final int def) {
        // Any exception, such as NumberFormatException for "12a" or for null text, yields def, and
        // the exception message is logged.
        int result = def;
        try {
            result = Integer.parseInt(intString);
        } catch (Exception e) {
            Log.d("oschina", e.getMessage());
        }
        return result;
    }

    public static String getFriendlyTime(String time) {
        if (time == null) {
            return "";
        } else {
            // The input is taken as server time, shifted to local by toLocalDateTime, and
            // re-parsed. If either step fails, the original string is returned unchanged.
            Calendar c = parseCalendar(toLocalDateTime(time));
            if (c != null) {
                String condition = null;
                Calendar now = Calendar.getInstance();
                long timeMs = c.getTimeInMillis();
                long nowMs = now.getTimeInMillis();
                long dec = nowMs - timeMs;
                int curYear = now.get(Calendar.YEAR);
                int curMonth = now.get(Calendar.MONTH);
                int curDay = now.get(Calendar.DATE);

                // Buckets by age in millis, in order: under a minute; under an hour, counted in
                // minutes; since today's local midnight, in hours; since yesterday's midnight;
                // since the day before's; then 30-day days, then 30-day months up to 360 days; and
                // finally the difference in calendar years. For example, a dec of 150,000 ms gives
                // 2 minutes.
                if (dec < 60 * 1000) {
                    condition = "刚刚";
                } else if (dec >= 60 * 1000 && dec < 60 * 60 * 1000) {
                    condition = String.format("%s分钟前", dec / 60 / 1000);
                } else {
                    now.set(curYear, curMonth, curDay, 0, 0, 0);
                    if (timeMs >= now.getTimeInMillis()) { //日期大于当天0点
                        condition = String.format("%s小时前", dec / 1000 / 60 / 60);
                    } else {
                        // Calendar is lenient by default, so curDay - 1 on the first of a month
                        // rolls back to the last day of the previous month.
                        now.set(curYear, curMonth, curDay - 1, 0, 0, 0);
                        if (timeMs >= now.getTimeInMillis()) {//日期大于昨天0点
                            condition = "昨天";
                        } else {
                            now.set(curYear, curMonth, curDay - 2, 0, 0, 0);
                            if (timeMs >= now.getTimeInMillis()) {//日期大于前天0点
                                condition = "前天";
                            } else if (dec < 86400000l * 30) { //30天以内
                                condition = String.format("%s天前", dec / 86400000);
                            } else if (dec < 86400000l * 30 * 12) { //12月以内
                                condition = String.format("%s月前", dec / (86400000l * 30));
                            } else { //其他以年来算
                                condition = String.format("%s年前", now.get(Calendar.YEAR) - c.get(Calendar.YEAR));
                            }
                        }
                    }
                }
                return condition;
            } else {
                return time;
            }
        }
    }
}
