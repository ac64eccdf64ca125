/*
 * Presenter for the user's follower list. It sends count, page, unfollow and follow requests
 * through BaseDataManager and the inherited getResult, then reports results or chosen error codes
 * to the attached FansView. Its flow matches the followed-accounts presenter, except that
 * unfollowing here also reports one specific server refusal. The view field is null until
 * attachView runs, so requests should start only after a view is attached.
 */
package com.pelvano.rentme.ui.fragment.message.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.FansCount;
import com.pelvano.rentme.entry.SearchRent;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.message.view.FansView;

import java.util.List;

public class FansPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;
    private FansView fansView;

    public FansPresenter(Context mContext) {
        this.mContext = mContext;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // Throws ClassCastException if the view does not implement FansView.
        this.fansView = (FansView) iView;
    }

    public void myFansNum() {
        getResult(manager.myFansNum(), new HttpOnNextListener<FansCount>() {
            @Override
            public void onNext(FansCount fansCount) {
                fansView.onReturnFansCount(fansCount);
            }

            // Only code 4 on an HttpTimeException is reported. Every other failure produces no
            // view callback in this listener.
            @Override
            public void onError(Throwable e) {
                // 4: server error
                if (e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == 4) {
                    fansView.onReturnServerError();
                }
            }
        }, mContext, false, "");
    }

    public void myFans(int pageNo) {
        getResult(manager.myFans(pageNo), new HttpOnNextListener<List<SearchRent>>() {
            @Override
            public void onNext(List<SearchRent> searchRents) {
                fansView.onReturnSearchRents(searchRents);
            }

            @Override
            public void onError(Throwable e) {
                // Code 4 leads to onReturnServerError and -1 leads to onReturnNoData. Other codes,
                // and exceptions that are not HttpTimeException, are dropped here.
                if (e instanceof HttpTimeException) {
                    HttpTimeException timeException = (HttpTimeException) e;
                    // 4: server error, -1: no data
                    if (timeException.getCode() == 4) {
                        fansView.onReturnServerError();
                    } else if (timeException.getCode() == -1) {
                        fansView.onReturnNoData();
                    }
                }
            }
        }, mContext, false, "");
    }

    /**
     * 取消关注
     * @param atRentId
     */
    public void cancelAttention(long atRentId) {
        getResult(manager.cancelAttention(atRentId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                fansView.onReturnCancelAttention();
            }

            // onReturnError fires only when all three tests hold: the error is an
            // HttpTimeException, its code is 0, and its message equals the literal exactly.
            // Because equals is called on the literal, a null message gives false instead of
            // throwing.
            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == 0
                        && "已经取消了".equals(e.getMessage())) {//已经取消了
                    fansView.onReturnError();
                }
            }
        }, mContext, false, "");
    }

    /**
     * 关注其他
     * @param atRentId
     */
    public void attentionOther(long atRentId) {
        // Unlike cancelAttention, this listener has no onError override, so failures never reach
        // fansView from here.
        getResult(manager.attentionOther(atRentId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                fansView.onReturnAttentionOther();
            }
        }, mContext, false, "");
    }
}
