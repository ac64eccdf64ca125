/*
 * Sends server requests through one shared OkHttpClient whose interceptor appends login and
 * platform query parameters to every call. Retrofit is built on that client when needed.
 * doHttpDeal asks a BaseApi for its observable, runs it on the IO scheduler, delivers on the main
 * thread and routes the wrapped result to the api's listener by its code. Callers reach it only
 * through getInstance.
 */
package com.zb.lib_base.http;

import com.pelvano.httplib.entry.BaseResultEntity;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.service.RetrofitHelper;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.zb.lib_base.activity.BaseActivity;
import com.zb.lib_base.api.BaseApi;
import com.zb.lib_base.app.MineApp;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 访问应用的服务器（地址同 RetrofitHelper）：每个请求带上登录信息 userId、sessionId 和平台信息
 */
public class HttpManager {

    /**
     * Created lazily; guarded by the synchronized getInstance.
     */
    private static HttpManager instance;

    /**
     * Kept across Retrofit rebuilds, so the interceptor and connection pool survive a change of
     * base URL.
     */
    private final OkHttpClient client;
    private Retrofit retrofit;

    private HttpManager() {
        client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // userId and sessionId are read on every request, so a new login takes
                        // effect without rebuilding the client; any query the request already has
                        // is kept and these four are appended.
                        HttpUrl url = chain.request().url().newBuilder()
                                .addQueryParameter("userId", String.valueOf(BaseActivity.userId))
                                .addQueryParameter("sessionId", PreferenceUtil.readStringValue(MineApp.context, "sessionId"))
                                .addQueryParameter("pfDevice", "Android")
                                .addQueryParameter("pfAppVersion", com.pelvano.rentme.app.MineApp.versionName)
                                .build();
                        // Proceeds with a copy of the original request that differs only in its
                        // URL.
                        return chain.proceed(chain.request().newBuilder().url(url).build());
                    }
                })
                .build();
    }

    /**
     * Synchronized so two threads calling it first at the same time still create only one
     * instance.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    // 服务器地址改了（测试时指向本机的服务器）就重建
    private synchronized Retrofit getRetrofit() {
        String baseUrl = RetrofitHelper.getBaseUrl(BaseDataManager.BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * 在后台请求，界面关闭时取消；成功（code 1）时在主线程把 data 交给 api 的监听，
     * 服务器的其他 code 交给监听的 onError，网络错误时不回调
     */
    public <T> void doHttpDeal(final BaseApi<T> api) {
        // Each call builds a new observable from the api, using the current Retrofit.
        api.getObservable(getRetrofit())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(api.getActivity().<BaseResultEntity<T>>bindToLifecycle())
                .subscribe(new Subscriber<BaseResultEntity<T>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Converter failures end here as well as transport errors.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResultEntity<T> result) {
                        // Example: code 1 hands getData() to onNext; code -1 calls onError(-1,
                        // msg) with the server's message.
                        if (result.getCode() == 1) {
                            api.getListener().onNext(result.getData());
                        } else {
                            api.getListener().onError(result.getCode(), result.getMsg());
                        }
                    }
                });
    }
}
