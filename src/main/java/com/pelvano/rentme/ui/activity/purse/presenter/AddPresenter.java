/*
 * Loads the list of banks a card can be opened at and binds a bank card for the attached AddView.
 * Each request goes through the inherited getResult with a listener whose onNext forwards the
 * response to the view. Because of this, attachView must have run with an AddView before any
 * response arrives.
 */
package com.pelvano.rentme.ui.activity.purse.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.SystemBank;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.purse.view.AddView;

import java.util.List;

public class AddPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;

    private AddView addView;

    public AddPresenter(Context context){
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException if the view does not implement AddView.
        this.addView = (AddView) view;
    }

    //查询开户行列表
    public void bankInfoList(){
        getResult(manager.bankInfoList(), new HttpOnNextListener<List<SystemBank>>() {
            @Override
            public void onNext(List<SystemBank> banks) {
                addView.onReturnBanks(banks);
            }
        },mContext,true,"正在加载开户行列表...");
    }

    //绑定银行卡
    public void bindBankCard(long bankInfoId,String bankCardNo,String trueName){
        // Unlike bankInfoList, this passes false and an empty message to getResult, and the
        // untyped listener ignores the response body.
        getResult(manager.bindBankCard(bankInfoId,bankCardNo,trueName), new HttpOnNextListener() {
            @Override
            public void onNext(Object obj) {
                addView.onReturnBind();
            }
        },mContext,false,"");
    }
}
