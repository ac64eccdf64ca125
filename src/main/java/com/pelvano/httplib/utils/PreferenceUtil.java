/*
 * Wraps one private SharedPreferences file with typed read and save helpers. Missing strings read
 * as "" and missing numbers as 0, unless another int default is passed. Saves use apply, which
 * updates memory at once and writes to disk in the background. digest returns a lowercase hex
 * SHA-256 of a string.
 */
package com.pelvano.httplib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;

/**
 * 本地偏好设置（账号、会话、筛选条件等），全部存于同一个文件。字符串默认 ""，数字默认 0。
 */
public class PreferenceUtil {
    private static final String NAME = "rentme";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String readStringValue(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void saveStringValue(Context context, String key, String value) {
        // apply reports no failure; a read right after it already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static int readIntValue(Context context, String key) {
        return readIntValue(context, key, 0);
    }

    public static int readIntValue(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void saveIntValue(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * 密码不存明文，"password" 下只存它的 SHA-256 摘要（十六进制）；核对旧密码时比较摘要
     */
    public static String digest(String value) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes("UTF-8"))) {
                // Each byte becomes two lowercase hex digits, so the result is always 64
                // characters long.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Wraps the checked exceptions from getInstance and getBytes; SHA-256 and UTF-8 are
            // required on standard platforms, so these do not occur there.
            throw new RuntimeException(e);
        }
    }

    public static long readLongValue(Context context, String key) {
        // SharedPreferences throws ClassCastException if the key was stored as another type.
        return sp(context).getLong(key, 0);
    }

    public static void saveLongValue(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }
}
