package com.zb.lib_base.adapter;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.BR;
import com.zb.lib_base.windows.BasePopupWindow;

import java.util.List;

/**
 * 弹窗中的列表：每项绑定 item、position、isSelect 和所在的弹窗 pw
 */
public class BaseAdapter<T> extends BindingItemAdapter<T> {

    private BasePopupWindow pw;
    private int selectIndex = -1;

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
        holder.binding.setVariable(BR.pw, pw);
        holder.binding.executePendingBindings();
    }
}
