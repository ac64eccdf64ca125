/*
 * Paged user search by keyword, returned as a list of MemberInfo. Callers set the keyword and page
 * through chained setters, and getObservable fills in the fixed city, sex and age arguments.
 */
package com.zb.lib_base.api;

import com.pelvano.httplib.entry.BaseResultEntity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.http.HttpOnNextListener;
import com.zb.lib_base.model.MemberInfo;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 搜索用户（api/SimpleRent_search）：昵称、标签或 Id 含 keyWord 的，全国、不限性别和年龄；空页 code -1
 */
public class searchApi extends BaseApi<List<MemberInfo>> {

    private interface Service {
        @GET("api/SimpleRent_search")
        Observable<BaseResultEntity<List<MemberInfo>>> search(@Query("pageNo") int pageNo, @Query("keyWord") String keyWord,
                                                             @Query("cityId") long cityId, @Query("sex") int sex,
                                                             @Query("minAge") int minAge, @Query("maxAge") int maxAge);
    }

    /**
     * If setKeyWord is never called, this stays null, and Retrofit leaves a null query parameter
     * out of the URL.
     */
    private String keyWord;
    /**
     * Starts at page 1; callers move to the next page through setPageNo, since nothing here
     * increments it.
     */
    private int pageNo = 1;

    public searchApi(HttpOnNextListener<List<MemberInfo>> listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public searchApi setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    public searchApi setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    @Override
    public Observable<BaseResultEntity<List<MemberInfo>>> getObservable(Retrofit retrofit) {
        // Only the page and keyword vary; the other four arguments are constants.
        return retrofit.create(Service.class).search(pageNo, keyWord, 0L, -1, 0, 100);
    }
}
