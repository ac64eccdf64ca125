/*
 * Exposes the emoji edit text under this package, with only the two-argument constructor that XML
 * inflation uses.
 */
package com.zb.lib_base.emojj;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可输入表情的输入框（同应用的 EmojiEditText）
 */
public class EmojiEditText extends com.pelvano.rentme.emojj.EmojiEditText {

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
