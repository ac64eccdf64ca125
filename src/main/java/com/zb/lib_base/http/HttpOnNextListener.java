package com.zb.lib_base.http;

/**
 * 网络请求成功（code 1）时收到 data
 */
public interface HttpOnNextListener<T> {

    void onNext(T t);
}
