/*
 * CustomListView subclass that adds only the two standard view constructors, so it can be built in
 * code or from layout XML.
 */
package com.pelvano.rentme.views;

import android.content.Context;
import android.util.AttributeSet;

import com.custom.vg.list.CustomListView;

/**
 * 自动换行排列的标签列表（CustomListView）
 */
public class MyCustomList extends CustomListView {

    public MyCustomList(Context context) {
        super(context);
    }

    public MyCustomList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
