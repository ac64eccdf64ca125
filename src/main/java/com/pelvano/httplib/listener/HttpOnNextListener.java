package com.pelvano.httplib.listener;

/**
 * 网络请求回调：成功时 onNext 收到 data；失败时 onError 收到 HttpTimeException（服务器 code 与 msg）
 * 或网络异常。提示与未登录处理已由 BasePresenter.getResult 完成，需要按 code 区分时再重写 onError。
 */
public abstract class HttpOnNextListener<T> {

    public abstract void onNext(T t);

    public void onError(Throwable e) {
        // 默认不另作处理
    }
}
