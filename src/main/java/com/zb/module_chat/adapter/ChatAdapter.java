/*
 * Generic list adapter for the chat module that passes its arguments unchanged to BaseAdapter.
 */
package com.zb.module_chat.adapter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.adapter.BaseAdapter;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.lib_base.windows.BasePopupWindow;

import java.util.List;

/**
 * 聊天的列表（消息、表情）：每项绑定 item、position、isSelect 和 view model
 */
public class ChatAdapter<T> extends BaseAdapter<T> {

    /**
     * Use this for rows bound to a view model.
     */
    public ChatAdapter(RxAppCompatActivity context, int resId, List<T> data, BaseViewModel viewModel) {
        super(context, resId, data, viewModel);
    }

    /**
     * Use this for rows shown inside a popup window; they are bound to that window instead of a
     * view model.
     */
    public ChatAdapter(RxAppCompatActivity context, int resId, List<T> data, BasePopupWindow pw) {
        super(context, resId, data, pw);
    }
}
