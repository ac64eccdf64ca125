/*
 * Backs the address picker. The addresses found are held as plain strings in a private list, which
 * an adapter built in setBinding draws with R.layout.item_mine_location_address. The adapter field
 * is null before setBinding.
 */
package com.zb.module_mine.vm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.R;
import com.zb.module_mine.adapter.MineAdapter;
import com.zb.module_mine.iv.LocationVMInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择：搜到的地址列表
 */
public class LocationViewModel extends BaseViewModel implements LocationVMInterface {

    public MineAdapter<String> adapter;
    private final List<String> list = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // The same list object is passed in, so the strings it holds are the rows shown.
        adapter = new MineAdapter<>(activity, R.layout.item_mine_location_address, list, this);
    }

    // 地图、定位在这里没有（定位服务的替身报告不可用）
    @Override
    public void selectAddress(View view) {
    }
}
