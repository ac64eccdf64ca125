package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh is not served from Maven Central):
 * the container the data-binding layouts wrap their lists in. The code calls none of its refresh
 * methods, so it is the plain container that shows its content.
 */
public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
