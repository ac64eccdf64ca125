/*
 * Fetches pages of money records, and a single record by order number, for the attached PriceView.
 * tranRecords also overrides onError so that one specific error code is turned into an empty-data
 * callback instead of a failure.
 */
package com.pelvano.rentme.ui.activity.purse.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.UserMoney;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.purse.view.PriceView;

import java.util.List;

public class PricePresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;

    private PriceView priceView;

    public PricePresenter(Context context){
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        this.priceView = (PriceView) view;
    }

    //查询交易记录
    public void tranRecords(int page,int types){
        // The flag given to getResult is true only when types is 1, so only that type pairs the
        // flag with the loading message; for example, types 2 passes false.
        getResult(manager.tranRecords(page,types), new HttpOnNextListener<List<UserMoney>>() {
            @Override
            public void onNext(List<UserMoney> userMoneyList) {
                priceView.onReturnMoneyList(userMoneyList);
            }
            @Override
            public void onError(Throwable e) {
                // Only an HttpTimeException whose code is -1 reaches onReturnNoData; any other
                // error gets no view callback here, since this override does not call super.
                if(e instanceof HttpTimeException
                        && ((HttpTimeException)e).getCode() == -1){
                    priceView.onReturnNoData();
                }
            }
        },mContext,types == 1,"正在加载账单...");
    }

    //查询单个流水数据
    public void tranSingleRecord(String orderNo){
        getResult(manager.tranSingleRecord(orderNo), new HttpOnNextListener<UserMoney>() {
            @Override
            public void onNext(UserMoney userMoney) {
                priceView.onReturnMoney(userMoney);
            }
        },mContext,false,"");
    }
}
