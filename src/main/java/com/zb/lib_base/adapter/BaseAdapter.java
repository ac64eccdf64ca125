/*
 * Binds each row by setting item, position and isSelect, plus whichever of the view model or popup
 * window the constructor received, then forces the bindings to run at once. isSelect is computed
 * from selectIndex at bind time, so a new setSelectIndex value shows only after the affected rows
 * are rebound, for example after the adapter is notified.
 */
package com.zb.lib_base.adapter;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.BR;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.lib_base.windows.BasePopupWindow;

import java.util.List;

/**
 * 列表：每项绑定 item、position、isSelect 和 view model 或所在的弹窗 pw（各模块的 adapter 都是它）
 */
public class BaseAdapter<T> extends BindingItemAdapter<T> {

    private BaseViewModel viewModel;
    private BasePopupWindow pw;
    // -1：没有选中的一项
    private int selectIndex = -1;

    public BaseAdapter(RxAppCompatActivity context, int resId, List<T> data, BaseViewModel viewModel) {
        super(context, resId, data);
        this.viewModel = viewModel;
    }

    public BaseAdapter(RxAppCompatActivity context, int resId, List<T> data, BasePopupWindow pw) {
        super(context, resId, data);
        this.pw = pw;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    protected void onBind(RecyclerHolder<ViewDataBinding> holder, T item, int position) {
        holder.binding.setVariable(BR.item, item);
        holder.binding.setVariable(BR.position, position);
        holder.binding.setVariable(BR.isSelect, position == selectIndex);
        if (viewModel != null) {
            holder.binding.setVariable(BR.viewModel, viewModel);
        }
        if (pw != null) {
            holder.binding.setVariable(BR.pw, pw);
        }
        // Runs the bindings immediately, so the row holds its data before RecyclerView measures it
        // instead of on a later frame.
        holder.binding.executePendingBindings();
    }
}
