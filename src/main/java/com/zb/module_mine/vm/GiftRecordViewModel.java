/*
 * Receives the click callbacks of the gift income screen through its interface. It keeps no fields
 * and builds no adapter, so it needs no setBinding step of its own.
 */
package com.zb.module_mine.vm;

import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.iv.GiftRecordVMInterface;

/**
 * 礼物收益：余额、提现、收益记录
 */
public class GiftRecordViewModel extends BaseViewModel implements GiftRecordVMInterface {

    // 以下几项要用的服务器接口（实名状态）或界面（提现、收益记录、绑定支付宝、收入明细）lib_base 和本模块都没有
    @Override
    public void realNameVerify(int position) {
    }

    @Override
    public void withdraw(View view) {
    }

    @Override
    public void toProfitRecord(View view) {
    }

    @Override
    public void toBindingZFB(View view) {
    }

    @Override
    public void incomeDeposit(View view) {
    }
}
