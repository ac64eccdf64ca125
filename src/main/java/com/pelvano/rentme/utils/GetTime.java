/*
 * Formats server time strings for older screens. The relative and chat forms are delegated to
 * DateUtil, while the day, month and year are cut from fixed positions in the yyyy-MM-dd prefix.
 */
package com.pelvano.rentme.utils;

import com.pelvano.httplib.utils.DateUtil;

/**
 * 旧版界面的时间显示，服务器时间格式为 yyyy-MM-dd HH:mm:ss
 */
public class GetTime {

    // 距今：刚刚、x分钟前、x小时前、x天前，再早显示日期
    public static String getTimeToToday(String time) {
        return DateUtil.getTimeToToday(time);
    }

    // 聊天列表的时间：今天 HH:mm，昨天 HH:mm，今年 MM-dd HH:mm，其余 yyyy-MM-dd HH:mm
    public static String changeTime(String time) {
        return DateUtil.getChatTime(time);
    }

    // 日，如 05
    public static String getDateAtTime(String time) {
        // "2016-03-05 12:00:00" gives "05". getMonthAtTime parses "03" as an integer and so
        // returns "3", and getYearAtTime gives "2016".
        return part(time, 8, 10);
    }

    // 月，如 3（调用处再加“月”）
    public static String getMonthAtTime(String time) {
        return String.valueOf(Integer.parseInt(part(time, 5, 7)));
    }

    // 年，如 2016
    public static String getYearAtTime(String time) {
        return part(time, 0, 4);
    }

    // yyyy-MM-dd 中的一段，格式不对时按当前时间
    private static String part(String time, int start, int end) {
        // A null or short input, or a slice that is not all digits, is replaced by today's date.
        // This keeps substring within range and keeps parseInt from failing.
        if (time == null || time.length() < 10 || !time.substring(start, end).matches("\\d+"))
            time = DateUtil.getNow("yyyy-MM-dd");
        return time.substring(start, end);
    }
}
