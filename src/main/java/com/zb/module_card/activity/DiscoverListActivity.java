/*
 * Shows a member's discover list screen. It registers itself in the shared activity map, builds a
 * view model from the injected extras, and hands that view model, the attention flag and the
 * member info to the layout binding.
 */
package com.zb.module_card.activity;

import com.zb.lib_base.app.MineApp;
import com.zb.lib_base.model.MemberInfo;
import com.zb.module_card.BR;
import com.zb.module_card.R;
import com.zb.module_card.vm.DiscoverListViewModel;

public class DiscoverListActivity extends CardBaseActivity {

    /**
     * Written by DiscoverListActivity$$ARouter$$Autowired from the intent extras. The fields are
     * package-private so that generated injector can assign them directly.
     */
    long userId;
    boolean isAttention;
    MemberInfo memberInfo;

    @Override
    public int getRes() {
        return R.layout.card_discover_list;
    }

    @Override
    public void initUI() {
        MineApp.activityMap.put("DiscoverListActivity",this);

        // The view model's fields are set before it is bound, so the first binding pass already
        // sees otherUserId.
        DiscoverListViewModel viewModel = new DiscoverListViewModel();
        viewModel.otherUserId = userId;
        viewModel.memberInfo = memberInfo;
        mBinding.setVariable(BR.viewModel,viewModel);
        mBinding.setVariable(BR.isAttention,isAttention);
        mBinding.setVariable(BR.memberInfo,memberInfo);
        viewModel.setBinding(mBinding);
    }
}
