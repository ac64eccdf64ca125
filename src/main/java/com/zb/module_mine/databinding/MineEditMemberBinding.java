/*
 * Abstract binding for the mine_edit_member layout. It exposes the imagesList and tvSign views and
 * holds bindable viewModel and title variables, whose setters a subclass supplies. Static inflate
 * and bind methods create an instance or attach one to an existing view. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.zb.module_mine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MineEditMemberBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imagesList;
    @NonNull
    public final android.widget.TextView tvSign;
    /**
     * Backing fields read by the getters below. Only a subclass setter writes them, so each getter
     * returns null until its setter has run.
     */
    @Bindable
    protected com.zb.module_mine.vm.EditMemberViewModel mViewModel;
    @Bindable
    protected String mTitle;

    protected MineEditMemberBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView imagesList
        , android.widget.TextView tvSign
        ) {
        // The view references are stored once here and never change, so code can hold on to
        // imagesList and tvSign for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.imagesList = imagesList;
        this.tvSign = tvSign;
    }
    public abstract void setViewModel(@Nullable com.zb.module_mine.vm.EditMemberViewModel ViewModel);
    @Nullable
    public com.zb.module_mine.vm.EditMemberViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static MineEditMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineEditMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates mine_edit_member and returns its binding. It attaches the result to root only
        // when attachToRoot is true.
        return (MineEditMemberBinding) ViewDataBinding.inflateInternal(inflater, com.zb.module_mine.R.layout.mine_edit_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineEditMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineEditMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return (MineEditMemberBinding) ViewDataBinding.inflateInternal(inflater, com.zb.module_mine.R.layout.mine_edit_member, null, false, bindingComponent);
    }
    @NonNull
    public static MineEditMemberBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineEditMemberBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from mine_edit_member instead of inflating a new one.
        return (MineEditMemberBinding)bind(bindingComponent, view, com.zb.module_mine.R.layout.mine_edit_member);
    }
}
