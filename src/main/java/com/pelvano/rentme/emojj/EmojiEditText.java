/*
 * An input box that shows {f:n} codes as emoji images by passing text given to setText through
 * EmojiHandler.addEmojis, sized to the current text size. The delete key is handled here. A
 * selection is removed whole; otherwise the character before the cursor is removed, or the whole
 * {f:n} code that ends there.
 */
package com.pelvano.rentme.emojj;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * 可输入表情的输入框：{f:n} 显示为表情图片；删除键在表情后面时整个表情一起删除。
 */
public class EmojiEditText extends AppCompatEditText {

    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(EmojiHandler.addEmojis(getContext(), text, (int) getTextSize()), type);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DEL) return super.onKeyDown(keyCode, event);
        // 有选中文字时删除选中部分，否则删除光标前的一个字或一个表情
        Editable editable = getText();
        int end = getSelectionEnd();
        int selStart = getSelectionStart();
        if (selStart >= 0 && end >= 0 && selStart != end) {
            editable.delete(Math.min(selStart, end), Math.max(selStart, end));
            return true;
        }
        // A negative selection end means there is no cursor, so the end of the text is used
        // instead.
        if (end < 0) end = editable.length();
        // There is nothing before the cursor, so the key is consumed with no change.
        if (end == 0) return true;
        int start = end - 1;
        if (editable.charAt(start) == '}') {
            // Searches back from the '}' for the nearest "{f:". For example, in "ab{f:12}" with
            // the cursor at 8, open is 2, "12" matches, and delete(2, 8) removes the whole code.
            int open = editable.toString().lastIndexOf("{f:", start);
            // If the characters in between are not all digits, as in "{f:x}", only the '}' is
            // deleted.
            if (open >= 0 && editable.subSequence(open + 3, start).toString().matches("\\d+")) start = open;
        }
        editable.delete(start, end);
        return true;
    }
}
