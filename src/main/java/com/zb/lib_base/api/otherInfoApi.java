/*
 * Request that loads another user's profile as a MemberInfo, passing otherUserId as a GET query
 * parameter.
 */
package com.zb.lib_base.api;

import com.pelvano.httplib.entry.BaseResultEntity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.http.HttpOnNextListener;
import com.zb.lib_base.model.MemberInfo;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 其他用户的信息（api/Contact_otherInfo）
 */
public class otherInfoApi extends BaseApi<MemberInfo> {

    private interface Service {
        @GET("api/Contact_otherInfo")
        Observable<BaseResultEntity<MemberInfo>> otherInfo(@Query("otherUserId") long otherUserId);
    }

    private long otherUserId;

    public otherInfoApi(HttpOnNextListener<MemberInfo> listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    /**
     * Chainable setter; a request built without it asks for user id 0.
     */
    public otherInfoApi setOtherUserId(long otherUserId) {
        this.otherUserId = otherUserId;
        return this;
    }

    @Override
    public Observable<BaseResultEntity<MemberInfo>> getObservable(Retrofit retrofit) {
        // Creates the service and call on each invocation from the otherUserId held at that
        // moment.
        return retrofit.create(Service.class).otherInfo(otherUserId);
    }
}
