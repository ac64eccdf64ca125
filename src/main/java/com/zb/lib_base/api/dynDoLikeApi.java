/*
 * Request that likes one dynamic post, passing friendDynId as a GET query parameter.
 */
package com.zb.lib_base.api;

import com.pelvano.httplib.entry.BaseResultEntity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.http.HttpOnNextListener;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 点赞（api/Interactive_dynDoLike）：已赞过时 code 0，msg “已经赞过了”
 */
public class dynDoLikeApi extends BaseApi<Object> {

    private interface Service {
        @GET("api/Interactive_dynDoLike")
        Observable<BaseResultEntity<Object>> dynDoLike(@Query("friendDynId") long friendDynId);
    }

    private long friendDynId;

    public dynDoLikeApi(HttpOnNextListener<Object> listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    /**
     * Returns this for chaining; if it is never called, the post id sent is 0.
     */
    public dynDoLikeApi setFriendDynId(long friendDynId) {
        this.friendDynId = friendDynId;
        return this;
    }

    @Override
    public Observable<BaseResultEntity<Object>> getObservable(Retrofit retrofit) {
        // Builds a fresh service and call each time, reading friendDynId at the moment
        // getObservable runs.
        return retrofit.create(Service.class).dynDoLike(friendDynId);
    }
}
