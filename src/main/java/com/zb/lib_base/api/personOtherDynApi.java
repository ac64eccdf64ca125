/*
 * Paged request for one other user's dynamic posts, returned as a list of DiscoverInfo. The caller
 * sets the user and page through chained setters, and getObservable adds the fixed sort and type
 * arguments.
 */
package com.zb.lib_base.api;

import com.pelvano.httplib.entry.BaseResultEntity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.http.HttpOnNextListener;
import com.zb.lib_base.model.DiscoverInfo;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 其他用户的动态（api/Interactive_personOtherDyn），按时间排，不含私密动态（dycRootType -4）；空页 code -1
 */
public class personOtherDynApi extends BaseApi<List<DiscoverInfo>> {

    private interface Service {
        @GET("api/Interactive_personOtherDyn")
        Observable<BaseResultEntity<List<DiscoverInfo>>> personOtherDyn(@Query("otherUserId") long otherUserId, @Query("pageNo") int pageNo,
                                                                       @Query("timeSortType") int timeSortType, @Query("dycRootType") int dycRootType);
    }

    private long otherUserId;
    /**
     * Starts at page 1; nothing here advances the page, so callers loading more must call
     * setPageNo before each request.
     */
    private int pageNo = 1;

    public personOtherDynApi(HttpOnNextListener<List<DiscoverInfo>> listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    /**
     * Returns this for chaining; without it, user id 0 is sent.
     */
    public personOtherDynApi setOtherUserId(long otherUserId) {
        this.otherUserId = otherUserId;
        return this;
    }

    public personOtherDynApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    @Override
    public Observable<BaseResultEntity<List<DiscoverInfo>>> getObservable(Retrofit retrofit) {
        // Only the user and the page vary between requests; the sort and type arguments are
        // constants.
        return retrofit.create(Service.class).personOtherDyn(otherUserId, pageNo, 1, -4);
    }
}
