/*
 * Builds one Retrofit service for each resolved server address, and all of them share a single
 * OkHttp client. The client's interceptor adds the login and platform query parameters to every
 * outgoing request and reads their current values each time. getInstance first resolves the
 * address, which a system property may replace, then returns the cached helper or creates a new
 * one.
 */
package com.pelvano.rentme.service;

import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.app.MineApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 建立访问服务器的 Retrofit：每个请求都带上登录信息 userId、sessionId 和平台信息 pfDevice、pfAppVersion
 */
public class RetrofitHelper {

    /**
     * Keyed by the resolved base URL. When the system property overrides every address, callers
     * that pass different URLs still get the same helper.
     */
    private static final Map<String, RetrofitHelper> helpers = new HashMap<>();

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // userId and sessionId are read for each request, so a later login takes
                    // effect without rebuilding the client. A null sessionId is sent as an empty
                    // value.
                    HttpUrl url = chain.request().url().newBuilder()
                            .addQueryParameter("userId", String.valueOf(BaseActivity.userId))
                            .addQueryParameter("sessionId", BaseActivity.sessionId == null ? "" : BaseActivity.sessionId)
                            .addQueryParameter("pfDevice", "Android")
                            .addQueryParameter("pfAppVersion", MineApp.versionName)
                            .build();
                    // OkHttp requests are immutable, so the call proceeds with a rebuilt copy that
                    // carries the new URL.
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                }
            })
            .build();

    private final RetrofitService server;

    private RetrofitHelper(String baseUrl) {
        server = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RetrofitService.class);
    }

    /**
     * 服务器地址：系统属性 rentme.server 设置时用它（测试和启动时指向本机的服务器），否则用代码中的地址
     */
    public static String getBaseUrl(String url) {
        return System.getProperty("rentme.server", url);
    }

    /**
     * Synchronized because helpers is a plain HashMap shared by all callers.
     */
    public static synchronized RetrofitHelper getInstance(String url) {
        String baseUrl = getBaseUrl(url);
        RetrofitHelper helper = helpers.get(baseUrl);
        if (helper == null) {
            helper = new RetrofitHelper(baseUrl);
            helpers.put(baseUrl, helper);
        }
        return helper;
    }

    public RetrofitService getServer() {
        return server;
    }
}
