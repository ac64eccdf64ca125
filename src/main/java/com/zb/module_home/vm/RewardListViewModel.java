/*
 * Backs the reward ranking screen. setBinding creates a single adapter that draws each untyped
 * entry of rewardList with item_home_reward_ranking.
 */
package com.zb.module_home.vm;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_home.R;
import com.zb.module_home.adapter.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 打赏排行
 */
public class RewardListViewModel extends BaseViewModel {

    /**
     * Stays null until setBinding has run.
     */
    public HomeAdapter<Object> adapter;
    private final List<Object> rewardList = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        adapter = new HomeAdapter<>(activity, R.layout.item_home_reward_ranking, rewardList, this);
    }
}
