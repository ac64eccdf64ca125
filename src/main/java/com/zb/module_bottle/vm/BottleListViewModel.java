/*
 * Shows the user's bottles through one adapter and keeps the noData layout variable equal to
 * whether the list is empty, both after setup and after each delete.
 */
package com.zb.module_bottle.vm;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.BottleInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_bottle.BR;
import com.zb.module_bottle.R;
import com.zb.module_bottle.adapter.BottleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的漂流瓶：列表，左滑删除
 */
public class BottleListViewModel extends BaseViewModel {

    public BottleAdapter<BottleInfo> adapter;
    private final List<BottleInfo> bottleList = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        adapter = new BottleAdapter<>(activity, R.layout.item_bottle, bottleList, this);
        mBinding.setVariable(BR.noData, bottleList.isEmpty());
    }

    // 删掉第 position 个漂流瓶
    public void deleteBottle(int position) {
        // An int argument picks List.remove(int), so this removes by index; a position outside
        // 0..size-1 throws IndexOutOfBoundsException.
        bottleList.remove(position);
        // Notifying after the removal keeps the adapter's row count in step with the list.
        adapter.notifyItemRemoved(position);
        mBinding.setVariable(BR.noData, bottleList.isEmpty());
    }

    // 漂流瓶聊天的界面不在本模块中
    public void selectIndex(Integer position) {
    }
}
