/*
 * Binds each list row's layout variables from the row item, its position and whether that position
 * matches the chosen index. It can also pass a view model or popup window so the row layout can
 * call back into them. As an item touch helper adapter, it receives swipe callbacks and forwards
 * deletes to a bottle list view model when one was supplied.
 */
package com.zb.module_bottle.adapter;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.adapter.BindingItemAdapter;
import com.zb.lib_base.adapter.ItemTouchHelperAdapter;
import com.zb.lib_base.adapter.RecyclerHolder;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.lib_base.windows.BasePopupWindow;
import com.zb.module_bottle.BR;
import com.zb.module_bottle.vm.BottleListViewModel;

import java.util.List;

public class BottleAdapter<T> extends BindingItemAdapter<T> implements ItemTouchHelperAdapter {

    /**
     * Null unless the view-model constructor was used; while null, rows get no viewModel variable
     * and deletes are ignored.
     */
    private BaseViewModel viewModel;
    /**
     * -1 means no row is selected because positions start at 0; setSelectIndex only changes what
     * later binds see and does not redraw rows itself.
     */
    private int selectIndex = -1;
    private BasePopupWindow pw;
    private String time = "";
    public BottleAdapter(RxAppCompatActivity activity, int resId, List<T> data) {
        super(activity, resId, data);
    }

    public BottleAdapter(RxAppCompatActivity activity, int resId, List<T> data, BaseViewModel viewModel) {
        super(activity, resId, data);
        this.viewModel = viewModel;
    }
    public BottleAdapter(RxAppCompatActivity activity, int resId, List<T> data, BasePopupWindow pw) {
        super(activity, resId, data);
        this.pw = pw;
    }
    public void setSelectIndex(int index){
        this.selectIndex = index;
    }

    @Override
    protected void onBind(RecyclerHolder<ViewDataBinding> holder, T item, int position) {
        holder.binding.setVariable(BR.item, item);
        holder.binding.setVariable(BR.position, position);
        // Example: after setSelectIndex(2), only the row bound at position 2 gets isSelect true
        // and every other row gets false.
        holder.binding.setVariable(BR.isSelect, position == selectIndex);
        if (viewModel != null){
            holder.binding.setVariable(BR.viewModel, viewModel);
        }
        if (pw != null){
            holder.binding.setVariable(BR.pw, pw);
        }
        // Pushes the values onto the views now rather than on the next frame, so a recycled row
        // does not briefly show its previous item.
        holder.binding.executePendingBindings();
    }


    @Override
    public void onItemDelete(int position) {
        // Deletion only happens for a BottleListViewModel; with any other view model, or none, a
        // swipe leaves the data untouched.
        if (viewModel instanceof BottleListViewModel){
            ((BottleListViewModel) viewModel).deleteBottle(position);
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

    }


}
