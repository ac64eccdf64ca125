package com.zb.lib_base.http;

/**
 * 网络请求成功（code 1）时收到 data；服务器的其他 code（如 0 出错、-1 没有数据）收到 code 和 msg
 */
public interface HttpOnNextListener<T> {

    void onNext(T t);

    default void onError(int code, String msg) {
    }
}
