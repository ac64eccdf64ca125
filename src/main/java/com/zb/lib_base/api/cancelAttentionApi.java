/*
 * Request that unfollows another user, sending otherUserId as a GET query parameter.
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
 * 取消关注（api/Collect_cancelAttention）：未关注时 code 0，msg “已经取消了”
 */
public class cancelAttentionApi extends BaseApi<Object> {

    private interface Service {
        @GET("api/Collect_cancelAttention")
        Observable<BaseResultEntity<Object>> cancelAttention(@Query("otherUserId") long otherUserId);
    }

    private long otherUserId;

    public cancelAttentionApi(HttpOnNextListener<Object> listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    /**
     * Chainable setter; a request built without calling it sends 0 as the user id.
     */
    public cancelAttentionApi setOtherUserId(long otherUserId) {
        this.otherUserId = otherUserId;
        return this;
    }

    @Override
    public Observable<BaseResultEntity<Object>> getObservable(Retrofit retrofit) {
        // Creates the service and the call on each invocation, using whatever otherUserId holds
        // when getObservable runs.
        return retrofit.create(Service.class).cancelAttention(otherUserId);
    }
}
