/*
 * Row holder that keeps the inflated binding so onBind can set variables on it; the binding's root
 * view becomes the item view.
 */
package com.zb.lib_base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项：持有该项布局的绑定
 */
public class RecyclerHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public T binding;

    public RecyclerHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
