/*
 * Derives a zodiac sign and an age from a birthday string starting with yyyy-MM-dd. Both public
 * methods first call parse, which returns null for a non-date. On null they fall back to an empty
 * sign or to the age passed in.
 */
package com.zb.lib_base.utils;

import java.util.Calendar;

/**
 * 由生日（yyyy-MM-dd 开头）算星座和年龄
 */
public class DateUtil {

    // 各星座的起始日（从摩羯座的 1 月 1 日起，依次为 1-20 水瓶座 … 12-22 摩羯座）
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Has thirteen entries. Index month - 1 names the sign before that month's start day and index
     * month names the one after, so late December also maps to 摩羯座.
     */
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    public static String getConstellations(String birthday) {
        int[] date = parse(birthday);
        if (date == null) {
            return "";
        }
        int month = date[1], day = date[2];
        // Example: month 1, day 15 is below START_DAYS[0] = 20, giving index 0 (摩羯座). Month 12,
        // day 25 is not below 22, giving index 12 (摩羯座).
        return CONSTELLATIONS[day < START_DAYS[month - 1] ? month - 1 : month];
    }

    // 有生日时按生日算到今天，否则用已有的年龄
    public static int getAge(String birthday, int age) {
        int[] date = parse(birthday);
        if (date == null) {
            return age;
        }
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - date[0];
        int month = now.get(Calendar.MONTH) + 1;
        // Takes off one year while this year's birthday is still ahead. Example: birth month 5,
        // day 10 against today's month 5, day 9 subtracts one.
        if (month < date[1] || (month == date[1] && now.get(Calendar.DAY_OF_MONTH) < date[2])) {
            years--;
        }
        return Math.max(years, 0);
    }

    // 年、月、日，不是日期时为 null
    private static int[] parse(String birthday) {
        // The trailing .* lets a time follow the date, as in "yyyy-MM-dd HH:mm". Splitting on '-'
        // or a space then leaves the year, month and day in parts 0 to 2.
        if (birthday == null || !birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) {
            return null;
        }
        String[] parts = birthday.split("[- ]");
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);
        // Rejecting months outside 1..12 keeps the array lookups in getConstellations within
        // bounds.
        if (month < 1 || month > 12) {
            return null;
        }
        return new int[]{Integer.parseInt(parts[0]), month, day};
    }
}
