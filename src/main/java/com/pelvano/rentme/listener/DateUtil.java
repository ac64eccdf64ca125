package com.pelvano.rentme.listener;

/**
 * 当前时间 yyyy-MM-dd HH:mm:ss，与新版共用 httplib 的 DateUtil
 */
public class DateUtil {

    public static String now_yyyy_MM_dd_HH_mm_ss() {
        return com.pelvano.httplib.utils.DateUtil.getNow("yyyy-MM-dd HH:mm:ss");
    }
}
