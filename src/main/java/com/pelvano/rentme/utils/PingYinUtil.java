/*
 * Converts Chinese text to pinyin through one lazily created ICU Transliterator shared by all
 * calls; the other helpers build on toPinYin.
 */
package com.pelvano.rentme.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * 汉字转拼音（好友列表按拼音排序分组）
 */
public class PingYinUtil {
    private static Transliterator transliterator;

    // 汉字转成不带声调的拼音，其它字符不变，如 "张三a" -> "zhangsana"
    public static String toPinYin(String text) {
        if (TextUtils.isEmpty(text)) return "";
        // Han-Latin produces syllables with tone marks separated by spaces, Latin-ASCII strips the
        // tones, and the spaces are removed afterwards.
        if (transliterator == null) transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return transliterator.transliterate(text).replace(" ", "");
    }

    // 同 toPinYin（旧版好友列表用）
    public static String getPingYin(String text) {
        return toPinYin(text);
    }

    // 每个字拼音的首字母，其它字符不变，如 "张三a" -> "zsa"
    public static String converterToFirstSpell(String text) {
        StringBuilder spell = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // Each character is converted on its own so that only its first letter is kept.
            // Characters that convert to nothing are skipped.
            String pinYin = toPinYin(text.substring(i, i + 1));
            if (pinYin.length() > 0)
                spell.append(pinYin.charAt(0));
        }
        return spell.toString();
    }

    // 拼音的首字母（大写）
    public static String firstPinYin(String pinYin) {
        if (TextUtils.isEmpty(pinYin)) return "";
        // Takes only the first character, so it expects a string already converted by toPinYin.
        return pinYin.substring(0, 1).toUpperCase();
    }
}
