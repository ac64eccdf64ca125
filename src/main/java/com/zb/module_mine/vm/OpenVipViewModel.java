/*
 * Keeps the member's info in mineInfo for the plan screen. getVip receives the index of the plan
 * that was tapped.
 */
package com.zb.module_mine.vm;

import com.zb.lib_base.model.MineInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.iv.OpenVipVMInterface;

/**
 * 开通会员：会员套餐
 */
public class OpenVipViewModel extends BaseViewModel implements OpenVipVMInterface {

    public MineInfo mineInfo;

    // 买第 position 个套餐要用的服务器接口（下单、付款）lib_base 的 api 没有提供
    @Override
    public void getVip(int position) {
    }
}
