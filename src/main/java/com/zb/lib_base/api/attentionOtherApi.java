/*
 * Request that follows another user by sending otherUserId as a query parameter on a GET.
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
 * 关注其他用户（api/Collect_attentionOther）：已关注时 code 0，msg “已经关注过”
 */
public class attentionOtherApi extends BaseApi<Object> {

    private interface Service {
        @GET("api/Collect_attentionOther")
        Observable<BaseResultEntity<Object>> attentionOther(@Query("otherUserId") long otherUserId);
    }

    private long otherUserId;

    public attentionOtherApi(HttpOnNextListener<Object> listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    /**
     * Returns this so the id can be set in the same expression that builds the request; if it is
     * never set, 0 is sent.
     */
    public attentionOtherApi setOtherUserId(long otherUserId) {
        this.otherUserId = otherUserId;
        return this;
    }

    @Override
    public Observable<BaseResultEntity<Object>> getObservable(Retrofit retrofit) {
        // The Retrofit service is created from the private interface each time the observable is
        // built, so the id it reads is the value set at that moment.
        return retrofit.create(Service.class).attentionOther(otherUserId);
    }
}
