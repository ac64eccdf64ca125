/*
 * A plain NumberPicker subclass that has only the constructor used when inflating from layout XML.
 */
package com.zb.lib_base.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 滚轮选择（生日的年、月、日）
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
