/*
 * EditText that strips emoji-like characters from every text change through an extra input filter
 * placed after the existing ones, and shows a toast whenever it removes any.
 */
package com.pelvano.rentme.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import com.pelvano.httplib.utils.SCToastUtil;

import java.util.Arrays;

/**
 * 不能输入系统表情的输入框：输入中的表情字符被去掉并提示
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 保留布局里已有的过滤（如 maxLength）
        InputFilter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 1);
        filters[filters.length - 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    if (!isEmoji(source.charAt(i))) sb.append(source.charAt(i));
                }
                // Returning null tells the framework to accept the source unchanged.
                if (sb.length() == end - start) return null;// 没有表情，原样输入
                SCToastUtil.showToast(getContext(), "不支持输入表情");
                // Otherwise the stripped text replaces the input: typing "a" followed by a
                // two-char surrogate-pair emoji leaves "a".
                return sb.toString();
            }
        };
        setFilters(filters);
    }

    // 代理对（U+10000 以上，多数表情）及杂项符号、装饰符号区
    private static boolean isEmoji(char c) {
        // Both halves of any supplementary character are surrogates, so every character above
        // U+FFFF is removed, emoji or not. U+FE0F and U+200D are the variation selector and
        // zero-width joiner used inside emoji sequences.
        return Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D;
    }
}
