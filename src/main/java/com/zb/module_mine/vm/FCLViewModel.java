/*
 * Backs the member lists with one MineAdapter over a list of MemberInfo, created in setBinding
 * with this view model passed in. myFans, myConcerns and likeMeList each match one kind of list,
 * and clickMember takes a row position.
 */
package com.zb.module_mine.vm;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.MemberInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.R;
import com.zb.module_mine.adapter.MineAdapter;
import com.zb.module_mine.iv.FCLVMInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝、关注、喜欢我的人的列表
 */
public class FCLViewModel extends BaseViewModel implements FCLVMInterface {

    public MineAdapter<MemberInfo> adapter;
    private final List<MemberInfo> list = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // list is final and only this adapter receives it, so every kind of list shares the same
        // backing list.
        adapter = new MineAdapter<>(activity, R.layout.item_mine_member, list, this);
    }

    // 以下几项要用的服务器接口（Collect_myFans、Collect_myConcerns、喜欢我的）或界面（用户详情）lib_base 和本模块都没有
    @Override
    public void myFans() {
    }

    @Override
    public void myConcerns() {
    }

    @Override
    public void likeMeList() {
    }

    @Override
    public void clickMember(int position) {
    }
}
