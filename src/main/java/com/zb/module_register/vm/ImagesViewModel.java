/*
 * Holds the list of photo paths for the photo step and a RegisterAdapter over it. The adapter is
 * built only when setBinding runs, so adapter is null before then. complete has an empty body.
 */
package com.zb.module_register.vm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_register.R;
import com.zb.module_register.adapter.RegisterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册：上传照片
 */
public class ImagesViewModel extends BaseViewModel {

    public RegisterAdapter<String> adapter;
    private final List<String> images = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // Runs after super.setBinding and passes images, the item layout and this view model to
        // the adapter; each call to setBinding replaces adapter with a new one.
        adapter = new RegisterAdapter<>(activity, R.layout.item_register_image, images, this);
    }

    // 完成注册要用的服务器接口 lib_base 的 api 没有提供
    public void complete(View view) {
    }
}
