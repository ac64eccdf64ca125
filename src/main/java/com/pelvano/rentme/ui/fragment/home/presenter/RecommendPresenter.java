/*
 * Backs the recommend screen's RecommendView with home ads, the hot ranking, paged search with
 * filters, follows and blocks. Each is one BaseDataManager call run by getResult, and results go
 * straight to the matching view callback. Only the ranking and search calls override onError. Both
 * treat HttpTimeException code 4 as a server error, and search also treats -1 as no data. Both
 * also pass a loading message to getResult, and search passes pageNo == 1 as the boolean argument.
 */
package com.pelvano.rentme.ui.fragment.home.presenter;

import android.content.Context;

import com.app.abby.xbanner.Ads;
import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Ranking;
import com.pelvano.rentme.entry.SearchRent;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.home.view.RecommendView;

import java.util.List;

/*
   描述：推荐的P层
*/

public class RecommendPresenter extends BasePresenter {
    private BaseDataManager manager;
    private Context mContext;
    private RecommendView recommendView;

    public RecommendPresenter(Context context) {
        mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView mvpView) {
        // Unchecked cast: the attached view must implement RecommendView.
        recommendView = (RecommendView) mvpView;
    }

    //推荐首页广告
    public void appIndex() {
        getResult(manager.appIndex(), new HttpOnNextListener<List<Ads>>() {
            @Override
            public void onNext(List<Ads> adsList) {
                recommendView.onReturnAppAd(adsList);
            }
        }, mContext, false, "");
    }

    //关注了他人
    public void attentionOther(long otherUserInfoId) {
        getResult(manager.attentionOther(otherUserInfoId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // Echoes back the followed user's id, captured from the method argument, since the
                // reply body is not used.
                recommendView.onReturnAttentionOther(otherUserInfoId);
            }
        }, mContext, false, "");
    }

    //热门排行榜
    public void recommendRankingList() {
        getResult(manager.recommendRankingList(), new HttpOnNextListener<List<Ranking>>() {
            @Override
            public void onNext(List<Ranking> rankings) {
                recommendView.onReturnRecommendRankingList(rankings);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpTimeException) {
                    HttpTimeException exception = (HttpTimeException) e;
                    // Only code 4 is handled; a -1 from the ranking call gets no callback, unlike
                    // search.
                    if (exception.getCode() == 4) {
                        recommendView.onReturnServerError();
                    }
                }
            }
        }, mContext, false, "正在加载热门列表...");
    }

    //搜索
    public void search(int pageNo, String searchName, long cityId, int sex, int sort,
                       int sequence) {
        // All six filters go to the manager in the same order as the method's parameters.
        getResult(manager.search(pageNo, searchName, cityId, sex, sort, sequence), new
                HttpOnNextListener<List<SearchRent>>() {
                    @Override
                    public void onNext(List<SearchRent> rentList) {
                        recommendView.onReturnSearchRent(rentList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpTimeException) {
                            HttpTimeException exception = (HttpTimeException) e;
                            if (exception.getCode() == 4) {
                                recommendView.onReturnServerErrorSearchRent();
                            } else if (exception.getCode() == -1) {
                                recommendView.onReturnNoDataSearchRent();
                            }
                        }
                    }
                },
                mContext, pageNo == 1, "正在加载推荐列表...");
    }

    //屏蔽
    public void addShieldPerson(long shieldId) {
        getResult(manager.addShieldPerson(shieldId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // Reports only success; the blocked id is not passed back.
                recommendView.onReturnShield();
            }
        }, mContext, false, "");
    }
}
