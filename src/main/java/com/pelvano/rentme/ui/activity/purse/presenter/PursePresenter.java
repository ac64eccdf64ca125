/*
 * Queries the real-name verification status and the wallet balance for the attached PurseView. The
 * two requests are independent, and each onNext forwards its single result object. Both pass false
 * and an empty message to getResult, and attachView must run before a response arrives because the
 * callbacks use purseView.
 */
package com.pelvano.rentme.ui.activity.purse.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.WalletAndPop;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.purse.view.PurseView;

public class PursePresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;

    private PurseView purseView;

    public PursePresenter(Context context){
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        this.purseView = (PurseView) view;
    }

    //查询实名验证结果
    public void realNameVerifyStatus(){
        getResult(manager.realNameVerifyStatus(), new HttpOnNextListener<RealNameAuthInfo>() {
            @Override
            public void onNext(RealNameAuthInfo authInfo) {
                purseView.onReturnAuthInfo(authInfo);
            }
        },mContext,false,"");
    }

    //查询钱包余额
    public void walletAndPop(){
        // Same manager call as WithdrawPresenter.walletAndPop, but the result is delivered to
        // PurseView.
        getResult(manager.walletAndPop(), new HttpOnNextListener<WalletAndPop>() {
            @Override
            public void onNext(WalletAndPop walletAndPop) {
                purseView.onReturnWalletAndPop(walletAndPop);
            }
        },mContext,false,"");
    }
}
