/*
 * Request with no parameters that fetches the share text for a member profile as a ShareItem.
 */
package com.zb.lib_base.api;

import com.pelvano.httplib.entry.BaseResultEntity;
import com.pelvano.rentme.entry.ShareItem;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.http.HttpOnNextListener;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import rx.Observable;

/**
 * 分享用户资料的文案（api/Share_memberInfoConf）
 */
public class memberInfoConfApi extends BaseApi<ShareItem> {

    private interface Service {
        @GET("api/Share_memberInfoConf")
        Observable<BaseResultEntity<ShareItem>> memberInfoConf();
    }

    public memberInfoConfApi(HttpOnNextListener<ShareItem> listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    @Override
    public Observable<BaseResultEntity<ShareItem>> getObservable(Retrofit retrofit) {
        // With nothing to configure beyond the listener and activity, the call is built straight
        // from the Retrofit instance.
        return retrofit.create(Service.class).memberInfoConf();
    }
}
