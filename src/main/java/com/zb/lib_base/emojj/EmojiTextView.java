/*
 * Exposes the emoji text view under this package, with only the two-argument constructor that XML
 * inflation uses.
 */
package com.zb.lib_base.emojj;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 显示带表情的文本（同应用的 EmojiTextView）
 */
public class EmojiTextView extends com.pelvano.rentme.emojj.EmojiTextView {

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
