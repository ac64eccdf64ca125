/*
 * Backs the screen for publishing an image post. setBinding creates the adapter that draws each
 * chosen image, held as a string in a list this view model owns, with item_home_image.
 */
package com.zb.module_home.vm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_home.R;
import com.zb.module_home.adapter.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布图片动态：选好的图片
 */
public class PublishImageViewModel extends BaseViewModel {

    /**
     * Stays null until setBinding has run.
     */
    public HomeAdapter<String> adapter;
    private final List<String> images = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        adapter = new HomeAdapter<>(activity, R.layout.item_home_image, images, this);
    }

    // 以下几项要用的服务器接口（发布）或界面（大图、选城市）lib_base 和本模块都没有
    public void previewImage(Integer position) {
    }

    public void publish(View view) {
    }

    public void selectCity(View view) {
    }
}
