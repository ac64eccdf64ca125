/*
 * Passes its arguments to BaseAdapter unchanged. The two constructors differ only in whether the
 * rows are tied to a view model or to a popup window, along with the layout id and data list
 * given.
 */
package com.zb.module_register.adapter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.adapter.BaseAdapter;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.lib_base.windows.BasePopupWindow;

import java.util.List;

/**
 * 注册模块的列表：每项绑定 item、position、isSelect 和 view model
 */
public class RegisterAdapter<T> extends BaseAdapter<T> {

    public RegisterAdapter(RxAppCompatActivity context, int resId, List<T> data, BaseViewModel viewModel) {
        super(context, resId, data, viewModel);
    }

    public RegisterAdapter(RxAppCompatActivity context, int resId, List<T> data, BasePopupWindow pw) {
        super(context, resId, data, pw);
    }
}
