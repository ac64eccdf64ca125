/*
 * Backs the withdrawal screen. setBinding asks for the user's bank cards straight away, and
 * selectBank opens a BankPW popup over bankList. The card picked there is put on the layout
 * variable mineBank, which is how the screen holds the chosen card.
 */
package com.zb.module_mine.vm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.MineBank;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.BR;
import com.zb.module_mine.iv.WithdrawVMInterface;
import com.zb.module_mine.windows.BankPW;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现：选一张银行卡，填金额
 */
public class WithdrawViewModel extends BaseViewModel implements WithdrawVMInterface {

    private final List<MineBank> bankList = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // The card request runs only after the base binding is set, so results can be bound to the
        // layout.
        myBankCards();
    }

    // 从我的银行卡中选一张
    @Override
    public void selectBank(View view) {
        // BankPW stores this same list, not a copy, so the popup lists whatever bankList holds
        // when it opens. With an empty list there is nothing to pick.
        new BankPW(activity, view, bankList, new BankPW.CallBack() {
            @Override
            public void select(MineBank mineBank) {
                // Runs once a card is chosen in the popup and replaces any card shown before.
                mBinding.setVariable(BR.mineBank, mineBank);
            }
        });
    }

    // 以下几项要用的服务器接口（Tran_myBankCards、提现）或界面（添加银行卡）lib_base 和本模块都没有
    @Override
    public void myBankCards() {
    }

    @Override
    public void addBankCard(View view) {
    }

    @Override
    public void withdraw(View view) {
    }
}
