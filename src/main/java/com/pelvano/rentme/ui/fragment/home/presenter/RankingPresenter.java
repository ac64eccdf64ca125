/*
 * Loads pages of the ranking list and blocks users on behalf of the RankingView set by attachView.
 * rankingList sends rows to onReturnSearchRentList. HttpTimeException code -1 becomes
 * onReturnNoData and 4 becomes onReturnServerError; any other error gets no callback.
 * addShieldPerson reports only success.
 */
package com.pelvano.rentme.ui.fragment.home.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.SearchRent;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.home.view.RankingView;

import java.util.List;

/*
   描述：排行榜P层
*/
public class RankingPresenter extends BasePresenter {
    private BaseDataManager manager;
    private Context mContext;
    private RankingView rankingView;

    public RankingPresenter(Context context) {
        mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView mvpView) {
        // Unchecked cast: the attached view must implement RankingView, since both requests call
        // back through it.
        rankingView = (RankingView) mvpView;
    }

    /**
     * Unlike the other list calls in these presenters, the caller chooses the page size as well as
     * the page.
     */
    public void rankingList(int pageNo,int pageSize) {
        getResult(manager.rankingList(pageNo,pageSize), new HttpOnNextListener<List<SearchRent>>() {
            @Override
            public void onNext(List<SearchRent> rentList) {
                rankingView.onReturnSearchRentList(rentList);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpTimeException) {
                    HttpTimeException exception = (HttpTimeException) e;
                    if (exception.getCode() == -1) {
                        rankingView.onReturnNoData();
                    } else if (exception.getCode() == 4) {
                        rankingView.onReturnServerError();
                    }
                }
            }
        }, mContext, false, "");
    }

    //屏蔽
    public void addShieldPerson(long shieldId) {
        getResult(manager.addShieldPerson(shieldId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The view is not told which id was blocked; it receives only the success
                // callback.
                rankingView.onReturnShield();
            }
        }, mContext, false, "");
    }
}
