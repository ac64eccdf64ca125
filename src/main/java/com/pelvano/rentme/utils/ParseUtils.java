/*
 * Thin readers over org.json that never throw for a missing key.
 */
package com.pelvano.rentme.utils;

import org.json.JSONObject;

/**
 * 旧版 model 读 JSON 字段：没有该字段或为 null 时字符串得 ""，数字得 0
 */
public class ParseUtils {

    public static String getJsonString(JSONObject obj, String key) {
        // isNull is true both for a missing key and for an explicit JSON null, so both give "".
        return obj.isNull(key) ? "" : obj.optString(key);
    }

    public static int getJsonInt(JSONObject obj, String key) {
        return obj.optInt(key);
    }

    public static long getJsonLong(JSONObject obj, String key) {
        return obj.optLong(key);
    }

    public static double getJsonDouble(JSONObject obj, String key) {
        // The fallback 0 replaces optDouble's usual NaN default.
        return obj.optDouble(key, 0);
    }
}
