/*
 * Backs the withdrawal screen: it reads the wallet balance and the bound bank cards, then submits
 * a cash-out with a pay password and a chosen card. Each result flows back to the attached
 * WithdrawView through its own callback, so attachView has to be called before any response
 * arrives.
 */
package com.pelvano.rentme.ui.activity.purse.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.BankItem;
import com.pelvano.rentme.entry.UserMoney;
import com.pelvano.rentme.entry.WalletAndPop;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.purse.view.WithdrawView;

import java.util.List;

public class WithdrawPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;

    private WithdrawView withdrawView;

    public WithdrawPresenter(Context context){
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        this.withdrawView = (WithdrawView) view;
    }

    //查询钱包余额
    public void walletAndPop(){
        getResult(manager.walletAndPop(), new HttpOnNextListener<WalletAndPop>() {
            @Override
            public void onNext(WalletAndPop walletAndPop) {
                withdrawView.onReturnWalletAndPop(walletAndPop);
            }
        },mContext,false,"");
    }

    //查询所有绑定的银行卡
    public void myBankCards(){
        getResult(manager.myBankCards(), new HttpOnNextListener<List<BankItem>>() {
            @Override
            public void onNext(List<BankItem> banks) {
                withdrawView.onReturnBanks(banks);
            }
        },mContext,false,"");
    }

    //提现申请
    public void changeCash(String payPassWord, long bankInfoId){
        // bankInfoId identifies the chosen card and payPassWord is passed straight to the manager.
        // This is the only call here that passes true and a progress message, and the UserMoney
        // record it returns goes to onReturnMoney.
        getResult(manager.changeCash(payPassWord,bankInfoId), new HttpOnNextListener<UserMoney>() {
            @Override
            public void onNext(UserMoney userMoney) {
                withdrawView.onReturnMoney(userMoney);
            }
        },mContext,true,"正在提交提现信息...");
    }
}
