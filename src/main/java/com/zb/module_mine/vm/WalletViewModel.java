/*
 * Receives the taps of the wallet screen: sent gifts, gift record, received record and top-up. It
 * keeps no fields and has no setBinding step.
 */
package com.zb.module_mine.vm;

import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.iv.WalletVMInterface;

/**
 * 我的钱包：余额、充值、礼物记录的入口
 */
public class WalletViewModel extends BaseViewModel implements WalletVMInterface {

    // 以下几项打开的界面（送出/收到的礼物、收益记录）不在本模块中；充值要用的服务器接口 lib_base 的 api 没有提供
    @Override
    public void toGiveRecord(View view) {
    }

    @Override
    public void toGiftRecord(View view) {
    }

    @Override
    public void toGetRecord(View view) {
    }

    @Override
    public void recharge(View view) {
    }
}
