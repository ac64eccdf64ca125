/*
 * A list adapter for the mine module that adds nothing to BaseAdapter. Its two constructors pass
 * the activity, item layout and data on, with either a view model or a popup window as the owner
 * the items are bound to.
 */
package com.zb.module_mine.adapter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.adapter.BaseAdapter;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.lib_base.windows.BasePopupWindow;

import java.util.List;

/**
 * 我的模块的列表：每项绑定 item、position、isSelect 和 view model（或弹窗）
 */
public class MineAdapter<T> extends BaseAdapter<T> {

    public MineAdapter(RxAppCompatActivity context, int resId, List<T> data, BaseViewModel viewModel) {
        super(context, resId, data, viewModel);
    }

    public MineAdapter(RxAppCompatActivity context, int resId, List<T> data, BasePopupWindow pw) {
        super(context, resId, data, pw);
    }
}
