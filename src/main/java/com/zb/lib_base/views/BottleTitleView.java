/*
 * Inflates the BottleTitle layout into itself on construction. It keeps no state and offers
 * nothing else.
 */
package com.zb.lib_base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zb.lib_base.databinding.BottleTitleBinding;

/**
 * 漂流瓶页顶部的海面和瓶子
 */
public class BottleTitleView extends RelativeLayout {

    public BottleTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BottleTitleBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
