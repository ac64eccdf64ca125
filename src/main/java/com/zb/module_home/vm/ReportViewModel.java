/*
 * Backs the report screen. setBinding builds both adapters, each over its own string list and item
 * layout, and passes this view model to each. right is the click handler bound from the layout.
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
 * 举报：举报的类型和截图
 */
public class ReportViewModel extends BaseViewModel {

    public HomeAdapter<String> adapter;        // 举报类型
    public HomeAdapter<String> imageAdapter;   // 截图
    /**
     * Both lists start empty and are final, so each setBinding call hands the adapters the same
     * list objects.
     */
    private final List<String> typeList = new ArrayList<>();
    private final List<String> imageList = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        adapter = new HomeAdapter<>(activity, R.layout.item_report, typeList, this);
        imageAdapter = new HomeAdapter<>(activity, R.layout.item_report_image, imageList, this);
    }

    // 提交举报要用的服务器接口 lib_base 的 api 没有提供
    public void right(View view) {
    }
}
