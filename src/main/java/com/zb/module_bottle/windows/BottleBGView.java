/*
 * A RelativeLayout that fills itself with the bottle_bg layout as soon as it is built.
 */
package com.zb.module_bottle.windows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.zb.module_bottle.R;

/**
 * 漂流瓶界面的海景背景（bottle_bg 布局）
 */
public class BottleBGView extends RelativeLayout {

    public BottleBGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this view; the returned binding
        // is not kept.
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottle_bg, this, true);
    }
}
