/*
 * Base RecyclerView adapter that inflates one binding layout per row and passes each holder, its
 * list item and its position to onBind. The list is kept by reference, so callers change mList and
 * notify the adapter themselves.
 */
package com.zb.lib_base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * 数据绑定的列表：每项用 resId 布局，绑定由 onBind 填写
 */
public abstract class BindingItemAdapter<T> extends RecyclerView.Adapter<RecyclerHolder<ViewDataBinding>> {

    protected RxAppCompatActivity mContext;
    protected List<T> mList;
    private int resId;

    public BindingItemAdapter(RxAppCompatActivity context, int resId, List<T> data) {
        this.mContext = context;
        this.resId = resId;
        this.mList = data;
    }

    @Override
    public RecyclerHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder<>(DataBindingUtil.inflate(LayoutInflater.from(mContext), resId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder<ViewDataBinding> holder, int position) {
        onBind(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return mList == null ? 0 : mList.size();
    }

    protected abstract void onBind(RecyclerHolder<ViewDataBinding> holder, T item, int position);
}
