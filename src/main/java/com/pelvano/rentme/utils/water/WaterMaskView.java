/*
 * Inflates a layout holding one TextView, styles its text and color from the WaterMaskView XML
 * attributes, and lets callers replace the text later through setRentText.
 */
package com.pelvano.rentme.utils.water;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvano.rentme.R;

public class WaterMaskView extends RelativeLayout {
    private TextView rentId;
    private String rentText;
    public WaterMaskView(Context context) {
        this(context,null);
    }

    public WaterMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_watermask, this, true);
        rentId = (TextView) findViewById(R.id.rent_id);
        TypedArray 	typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaterMaskView);
        if (null != typedArray) {
            // attribute 0: text, attribute 1: text color
            rentText = typedArray.getString(0);
            // A missing or empty attribute leaves whatever text the inflated layout already set.
            if (!TextUtils.isEmpty(rentText)) {
                rentId.setText(rentText);
            }
            // The color is applied unconditionally; without the attribute the default -1 is the
            // ARGB value for opaque white.
            int titleTextColor = typedArray.getColor(1, -1);
            rentId.setTextColor(titleTextColor);

            // The TypedArray is returned to the pool here and must not be read afterwards.
            typedArray.recycle();
        }
    }

    public void setRentText(String text){
        rentText = text;
        rentId.setText(rentText);
    }
}
