/*
 * Handles bank card list actions from BankListVMInterface; delete hands the row position to
 * removeBankCard unchanged.
 */
package com.zb.module_mine.vm;


import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.iv.BankListVMInterface;

/**
 * 我的银行卡
 */
public class BankListViewModel extends BaseViewModel implements BankListVMInterface {

    // 删除第 position 张卡
    @Override
    public void delete(int position) {
        // The position is passed on without any bounds check here.
        removeBankCard(position);
    }

    // 以下几项要用的服务器接口（Tran_myBankCards、Tran_removeBankCard）lib_base 的 api 没有提供
    @Override
    public void myBankCards() {
    }

    @Override
    public void removeBankCard(int position) {
    }
}
