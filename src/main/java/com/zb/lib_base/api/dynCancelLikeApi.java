/*
 * Request that removes a like from one dynamic post, identified by friendDynId in a GET query
 * parameter.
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
 * 取消点赞（api/Interactive_dynCancelLike）：没赞过时 code 0，msg “还没有赞过”
 */
public class dynCancelLikeApi extends BaseApi<Object> {

    private interface Service {
        @GET("api/Interactive_dynCancelLike")
        Observable<BaseResultEntity<Object>> dynCancelLike(@Query("friendDynId") long friendDynId);
    }

    private long friendDynId;

    public dynCancelLikeApi(HttpOnNextListener<Object> listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    /**
     * Chainable setter; without it the request sends 0 as the post id.
     */
    public dynCancelLikeApi setFriendDynId(long friendDynId) {
        this.friendDynId = friendDynId;
        return this;
    }

    @Override
    public Observable<BaseResultEntity<Object>> getObservable(Retrofit retrofit) {
        // The call is built on each invocation from the current friendDynId, so changing the id
        // before calling getObservable changes the request.
        return retrofit.create(Service.class).dynCancelLike(friendDynId);
    }
}
