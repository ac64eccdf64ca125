/*
 * A text view that passes text given to setText or append through EmojiHandler.addEmojis, sizing
 * the images to the current text size.
 */
package com.pelvano.rentme.emojj;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 显示带表情的文本：{f:n} 显示为表情图片，大小随字号。
 */
public class EmojiTextView extends AppCompatTextView {

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(EmojiHandler.addEmojis(getContext(), text, (int) getTextSize()), type);
    }

    @Override
    public void append(CharSequence text, int start, int end) {
        // Only the requested range is converted. The result starts at index 0, so it is appended
        // whole, from 0 to its own length, rather than with the caller's start and end.
        CharSequence part = EmojiHandler.addEmojis(getContext(), text.subSequence(start, end), (int) getTextSize());
        super.append(part, 0, part.length());
    }
}
