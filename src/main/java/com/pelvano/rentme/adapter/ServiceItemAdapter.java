/*
 * Adds nothing, so each tag is the same centred, padded TextView as in HotCityAdapter.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;

/**
 * 附近列表里一行的服务标签（横向排开）：每项一个标签名，显示同热门城市格子。
 */
public class ServiceItemAdapter extends HotCityAdapter {

    public ServiceItemAdapter(Context context) {
        super(context);
    }
}
