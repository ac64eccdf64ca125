/*
 * Adds nothing to BaseAdapter: each constructor passes its arguments straight through, one for
 * rows that call a view model and one for rows that call a popup window.
 */
package com.zb.module_camera.adapter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.adapter.BaseAdapter;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.lib_base.windows.BasePopupWindow;

import java.util.List;

/**
 * 相册的列表（图片、目录、视频）：每项绑定 item、position、isSelect 和 view model
 */
public class CameraAdapter<T> extends BaseAdapter<T> {

    public CameraAdapter(RxAppCompatActivity context, int resId, List<T> data, BaseViewModel viewModel) {
        super(context, resId, data, viewModel);
    }

    public CameraAdapter(RxAppCompatActivity context, int resId, List<T> data, BasePopupWindow pw) {
        super(context, resId, data, pw);
    }
}
