package com.pelvano.rentme.adapter;

/**
 * 旧版界面的列表适配器基类，与新版共用 httplib 的 BaseListAdapter（setListData / getListData）。
 */
public abstract class BaseListAdapter<T> extends com.pelvano.httplib.base.BaseListAdapter<T> {
}
