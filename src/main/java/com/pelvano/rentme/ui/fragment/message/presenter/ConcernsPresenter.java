/*
 * Presenter for the user's list of followed accounts. Each public method builds a request through
 * BaseDataManager and passes it to the inherited getResult together with an anonymous listener,
 * the stored context, false and an empty string. Each listener forwards the parsed result, or
 * chosen error codes, to the attached ConcernsView. attachView has to run before any response
 * arrives, because every listener dereferences the view field, which stays null until then.
 */
package com.pelvano.rentme.ui.fragment.message.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ConcernCount;
import com.pelvano.rentme.entry.SearchRent;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.message.view.ConcernsView;

import java.util.List;

public class ConcernsPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;
    private ConcernsView concernsView;

    public ConcernsPresenter(Context mContext) {
        this.mContext = mContext;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException if the attached view does not implement ConcernsView.
        this.concernsView = (ConcernsView) iView;
    }

    public void myConcernNum() {
        getResult(manager.myConcernNum(), new HttpOnNextListener<ConcernCount>() {
            @Override
            public void onNext(ConcernCount concernCount) {
                concernsView.onReturnConcernCount(concernCount);
            }

            // Only an HttpTimeException carrying code 4 reaches the view. Any other exception type
            // or code ends in this listener without a view callback.
            @Override
            public void onError(Throwable e) {
                // 4: server error
                if (e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == 4) {
                    concernsView.onReturnServerError();
                }
            }
        }, mContext, false, "");
    }

    public void myConcerns(int pageNo) {
        getResult(manager.myConcerns(pageNo), new HttpOnNextListener<List<SearchRent>>() {
            @Override
            public void onNext(List<SearchRent> searchRents) {
                concernsView.onReturnSearchRents(searchRents);
            }

            @Override
            public void onError(Throwable e) {
                // Two codes map to two separate callbacks. For example, a page answered with code
                // -1 ends in onReturnNoData, code 4 ends in onReturnServerError, and any other
                // code passes silently.
                if (e instanceof HttpTimeException) {
                    HttpTimeException timeException = (HttpTimeException) e;
                    // 4: server error, -1: no data
                    if (timeException.getCode() == 4) {
                        concernsView.onReturnServerError();
                    } else if (timeException.getCode() == -1) {
                        concernsView.onReturnNoData();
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
        // The raw listener type means the response body is ignored and only success matters.
        // Without an onError override, a failed call sends nothing to the view.
        getResult(manager.cancelAttention(atRentId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                concernsView.onReturnCancelAttention();
            }
        }, mContext, false, "");
    }

    /**
     * 关注其他
     * @param atRentId
     */
    public void attentionOther(long atRentId) {
        // Same shape as cancelAttention: success alone triggers the view callback, and a failure
        // gives the view no signal from here.
        getResult(manager.attentionOther(atRentId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                concernsView.onReturnAttentionOther();
            }
        }, mContext, false, "");
    }
}
