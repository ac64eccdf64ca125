/*
 * Parses and formats date strings with a China locale and builds relative time labels. Every
 * method goes through parse, which returns the current time for text it cannot read. Bad input
 * therefore gives labels for "now" instead of an exception.
 */
package com.pelvano.httplib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具，服务器时间格式为 yyyy-MM-dd HH:mm:ss。
 */
public class DateUtil {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    private static Date parse(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            // Callers cannot tell a failed parse apart from the current time.
            return new Date();
        }
    }

    private static String format(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    // 当前时间
    public static String getNow(String format) {
        return format(new Date(), format);
    }

    // 比较两个时间：first 晚于 second 返回 1，早于返回 -1，相同返回 0
    public static int compareTime(String first, String second, String format) {
        // Date.compareTo returns exactly -1, 0 or 1.
        return parse(first, format).compareTo(parse(second, format));
    }

    // first 减 second 的时长，以 unit 毫秒为单位
    public static float getDateCount(String first, String second, String format, float unit) {
        // With unit 3600000 the result is in hours: 10:00 minus 08:30 gives 1.5.
        return (parse(first, format).getTime() - parse(second, format).getTime()) / unit;
    }

    // date 之后 days 天的日期（yyyy-MM-dd）
    public static String getOtherDate(String date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date, "yyyy-MM-dd"));
        // Calendar rolls over months and years, and negative days move backwards.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    // 星期几
    public static String getWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date, "yyyy-MM-dd"));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // string; Monday (2) gives "周一".
        return "周" + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    // 距今：刚刚、x分钟前、x小时前、x天前，再早显示日期
    public static String getTimeToToday(String date) {
        // A time in the future gives a negative count, which shows "刚刚".
        long minutes = (System.currentTimeMillis() - parse(date, FULL).getTime()) / 60000;
        if (minutes < 1)
            return "刚刚";
        if (minutes < 60)
            return minutes + "分钟前";
        if (minutes < 60 * 24)
            return minutes / 60 + "小时前";
        if (minutes < 60 * 24 * 7)
            return minutes / 60 / 24 + "天前";
        // Anything 7 days or older falls through to the plain date.
        return format(parse(date, FULL), "yyyy-MM-dd");
    }

    // 聊天时间：今天 HH:mm，昨天 昨天 HH:mm，今年 MM-dd HH:mm，其余 yyyy-MM-dd HH:mm
    public static String getChatTime(String date) {
        Date time = parse(date, FULL);
        String day = format(time, "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        if (day.equals(format(calendar.getTime(), "yyyy-MM-dd")))
            return format(time, "HH:mm");
        // Moves the calendar back one day to test for yesterday.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        if (day.equals(format(calendar.getTime(), "yyyy-MM-dd")))
            return "昨天 " + format(time, "HH:mm");
        // The same year is detected by the four-digit year prefix of day.
        if (day.startsWith(getNow("yyyy")))
            return format(time, "MM-dd HH:mm");
        return format(time, "yyyy-MM-dd HH:mm");
    }
}
