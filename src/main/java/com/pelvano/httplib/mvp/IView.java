package com.pelvano.httplib.mvp;

/**
 * MVP 的界面标记接口，各界面的 xxxView 继承它，由 BasePresenter.attachView 接收。
 */
public interface IView {
}
