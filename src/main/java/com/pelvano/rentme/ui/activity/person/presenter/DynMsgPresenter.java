/*
 * Loads pages of new post messages and marks them all as read, forwarding results to the attached
 * DynMsgView. The two requests are independent, and nothing here orders one before the other.
 * attachView must run before any response arrives.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ReviewMsg;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.DynMsgView;

import java.util.List;

public class DynMsgPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;

    private DynMsgView dynMsgView;

    public DynMsgPresenter(Context context) {
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        dynMsgView = (DynMsgView) view;
    }

    /**
     * The flag given to getResult is true only for page 1. An HttpTimeException with code -1 calls
     * onReturnNoData, and this override passes no other error to the view.
     */
    public void dynNewMsgList(int page) {
        getResult(manager.dynNewMsgList(page), new HttpOnNextListener<List<ReviewMsg>>() {
            @Override
            public void onNext(List<ReviewMsg> list) {
                dynMsgView.onReturnReviewMsg(list);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpTimeException){
                    if (((HttpTimeException) e).getCode() == -1){
                        dynMsgView.onReturnNoData();
                    }
                }
            }
        }, mContext, page==1, "正在加载信息...");
    }

    /**
     * Takes no page or id argument. onReturnOver fires only on success.
     */
    public void readOverMyDynNewMsg() {
        getResult(manager.readOverMyDynNewMsg(), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                dynMsgView.onReturnOver();
            }
        }, mContext, false, "");
    }
}
