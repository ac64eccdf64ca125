/*
 * Base for one server request: it keeps the result listener and the owning activity, and each
 * subclass turns its own fields into a Retrofit call in getObservable. Subclasses set their
 * parameters through chained setters before the request object is used.
 */
package com.zb.lib_base.api;

import com.pelvano.httplib.entry.BaseResultEntity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.http.HttpOnNextListener;

import retrofit2.Retrofit;
import rx.Observable;

/**
 * 一个服务器接口（子类名同接口，如 otherInfoApi ⇔ api/Contact_otherInfo）：结果交给 listener，请求随界面关闭取消
 */
public abstract class BaseApi<T> {

    private HttpOnNextListener<T> listener;
    private RxAppCompatActivity activity;

    public BaseApi(HttpOnNextListener<T> listener, RxAppCompatActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public abstract Observable<BaseResultEntity<T>> getObservable(Retrofit retrofit);

    public HttpOnNextListener<T> getListener() {
        return listener;
    }

    public RxAppCompatActivity getActivity() {
        return activity;
    }
}
