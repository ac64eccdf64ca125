/*
 * Adds a clear icon in an EditText's right compound-drawable slot. The text watcher and
 * onFocusChanged keep the icon shown only while the field has focus and text. A tap that ends
 * inside the icon's horizontal band clears the text.
 */
package com.pelvano.rentme.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除按钮的输入框：有文字且获得焦点时右侧显示清除图标，点击图标清空文字。
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Index 2 is the right drawable in left, top, right, bottom order. A drawable set in the
        // layout XML takes priority over the system clear icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null)
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawables draws the drawable with its own bounds, so without this call the
        // icon would have zero size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing through setText("") also lands here, which hides the icon again.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // clearDrawable is null until init has run, so focus changes reported before then skip the
        // icon.
        if (clearDrawable != null) setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 点在清除图标上：清空
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            // The band runs from where the total right padding, icon included, begins to where the
            // plain right padding begins. For example, a width of 500 with a total right padding
            // of 80 and a padding of 20 gives 420 < x < 480. The drawable check means taps there
            // clear the text only while the icon is shown.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the other three drawables and swaps only the right one.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
