/*
 * Extends the shared list adapter for the card module and adds one step per row. Each row binding
 * also receives this adapter under BR.adapter, so card layouts can pass the adapter back to view
 * model handlers such as leftBtn and rightBtn.
 */
package com.zb.module_card.adapter;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.adapter.BaseAdapter;
import com.zb.lib_base.adapter.RecyclerHolder;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.lib_base.windows.BasePopupWindow;
import com.zb.module_card.BR;

import java.util.List;

/**
 * 卡片模块的列表：每项绑定 item、position、isSelect、view model（或弹窗）和本 adapter（卡片的左右按钮用）
 */
public class CardAdapter<T> extends BaseAdapter<T> {

    /**
     * Rows get the view model as their handler.
     */
    public CardAdapter(RxAppCompatActivity context, int resId, List<T> data, BaseViewModel viewModel) {
        super(context, resId, data, viewModel);
    }

    /**
     * Rows get a popup window as their handler instead of a view model.
     */
    public CardAdapter(RxAppCompatActivity context, int resId, List<T> data, BasePopupWindow pw) {
        super(context, resId, data, pw);
    }

    @Override
    protected void onBind(RecyclerHolder<ViewDataBinding> holder, T item, int position) {
        // Set before the base class binds item and position, so the row already holds the adapter
        // when those are bound.
        holder.binding.setVariable(BR.adapter, this);
        super.onBind(holder, item, position);
    }
}
