/*
 * Runs one paged search and passes the matches, or a no-data signal, to the attached SearchView.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.SearchRent;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.SearchView;

import java.util.List;

public class SearchPresenter extends BasePresenter {

    private SearchView searchView;
    private Context mContext;
    private BaseDataManager manager;

    public SearchPresenter(Context context){
        this.mContext = context;
        manager = new BaseDataManager();
    }
    @Override
    public void attachView(IView iView) {
        this.searchView = (SearchView) iView;
    }

    /**
     * type等于1搜索骆驼 type等于2搜索人
     * @param type
     * @param param
     * @param pageNo
     * @param pageSize
     * @param availableState
     */
    public void search(int type, String param,long noUserId, int pageNo, int pageSize, int availableState){
        // The flag given to getResult is type == 1, so a type 1 search passes true and type 2
        // passes false, both with the same loading text. noUserId and availableState are forwarded
        // unchanged.
        getResult(manager.search(type,param,noUserId,pageNo,pageSize,availableState), new HttpOnNextListener<List<SearchRent>>() {
            @Override
            public void onNext(List<SearchRent> result) {
                searchView.onReturnSearchRent(result);
            }

            @Override
            public void onError(Throwable e) {
                // An HttpTimeException with code -1 becomes onReturnNoDataSearchRent, and any
                // other error is not forwarded.
                if(e instanceof HttpTimeException) {
                    int code = ((HttpTimeException) e).getCode();
                    if (code == -1) {
                        searchView.onReturnNoDataSearchRent();
                    }
                }
            }
        }, mContext,type == 1, "正在加载推荐列表...");
    }

}
