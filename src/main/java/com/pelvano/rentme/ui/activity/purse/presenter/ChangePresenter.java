/*
 * Lists the user's bound bank cards and removes one of them for the attached ChangeView. Both
 * requests go through the inherited getResult with false and an empty message, and each success
 * callback forwards to the view, so attachView must run first.
 */
package com.pelvano.rentme.ui.activity.purse.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.BankItem;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.purse.view.ChangeView;

import java.util.List;

public class ChangePresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;

    private ChangeView changeView;

    public ChangePresenter(Context context){
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        this.changeView = (ChangeView) view;
    }

    //查询所有绑定的银行卡
    public void myBankCards(){
        getResult(manager.myBankCards(), new HttpOnNextListener<List<BankItem>>() {
            @Override
            public void onNext(List<BankItem> banks) {
                changeView.onReturnBanks(banks);
            }
        },mContext,false,"");
    }

    //移除银行卡连接
    public void removeBankCard(long bankInfoId){
        // The response body is ignored; the view learns only that the removal succeeded.
        getResult(manager.removeBankCard(bankInfoId), new HttpOnNextListener() {
            @Override
            public void onNext(Object obj) {
                changeView.onReturnRemove();
            }
        },mContext,false,"");
    }
}
