/*
 * Turns {f:n} codes in text into image spans showing the drawable emoji_n. The static block fills
 * the number-to-resource map once, by reflection. addEmojis looks codes up in that map, and
 * getCusEmojisResource does the reverse lookup by scanning it.
 */
package com.pelvano.rentme.emojj;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.pelvano.rentme.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义表情：消息文本里的表情写作 {f:n}，n 为表情编号（从 1 起），对应图片 R.drawable.emoji_n。
 */
public class EmojiHandler {

    // 表情编号 -> 图片资源 id，编号从 1 连续
    public static final Map<Integer, Integer> sCustomizeEmojisMap = new LinkedHashMap<>();

    /**
     * Group 1 captures the digits of the code.
     */
    private static final Pattern EMOJI = Pattern.compile("\\{f:(\\d+)\\}");

    static {
        // 按 emoji_1、emoji_2 … 依次读取，直到缺号为止
        for (int i = 1; ; i++) {
            try {
                sCustomizeEmojisMap.put(i, R.drawable.class.getField("emoji_" + i).getInt(null));
            } catch (Exception e) {
                break;
            }
        }
    }

    // 图片资源 id -> 表情编号，找不到时为 -1
    public static int getCusEmojisResource(int resId) {
        for (Map.Entry<Integer, Integer> entry : sCustomizeEmojisMap.entrySet()) {
            // The loop scans all values; the Integer is unboxed against the int, so values are
            // compared as numbers.
            if (entry.getValue() == resId) return entry.getKey();
        }
        return -1;
    }

    // 把文本中的 {f:n} 换成表情图片（原文字保留，getText().toString() 仍是 {f:n}）
    public static CharSequence addEmojis(Context context, CharSequence text, int size) {
        if (text == null || text.length() == 0) return text;
        Matcher m = EMOJI.matcher(text);
        SpannableStringBuilder builder = null;
        while (m.find()) {
            Integer resId;
            try {
                // A digit run too long for an int throws NumberFormatException, and that code
                // stays as plain text.
                resId = sCustomizeEmojisMap.get(Integer.valueOf(m.group(1)));
            } catch (NumberFormatException e) {
                continue;
            }
            // 已显示为表情的不再处理
            if (resId == null || text instanceof Spanned && ((Spanned) text).getSpans(m.start(), m.end(), ImageSpan.class).length > 0)
                continue;
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable == null) continue;
            drawable.setBounds(0, 0, size, size);
            // The builder is copied from the text only when the first image is added, so text with
            // no usable code is returned as the same object.
            if (builder == null) builder = new SpannableStringBuilder(text);
            // The span covers exactly the code's characters, so the string still reads {f:n}.
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the image.
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder == null ? text : builder;
    }
}
