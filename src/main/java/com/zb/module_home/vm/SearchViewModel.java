package com.zb.module_home.vm;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.MemberInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_home.BR;
import com.zb.module_home.R;
import com.zb.module_home.adapter.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：搜索框和搜到的用户列表，没有结果时显示“无数据”
 */
public class SearchViewModel extends BaseViewModel {

    public HomeAdapter<MemberInfo> adapter;
    private final List<MemberInfo> memberList = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        adapter = new HomeAdapter<>(activity, R.layout.item_search, memberList, this);
        mBinding.setVariable(BR.noData, memberList.isEmpty());
    }
}
