/*
 * Defines the typed binding for the bottle_list layout, with six views as public final fields and
 * three bindable variables. The views are set once in the constructor. The setters are abstract,
 * so a subclass records dirty state and pushes values into the views, while the getters here just
 * return the stored fields. The static inflate and bind overloads without a component delegate to
 * the versions that take DataBindingUtil's default component.
 */
package com.zb.module_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_bottle.R;

public abstract class BottleListBinding extends ViewDataBinding {

    /**
     * A subclass passes these views in from the mapped layout; they stay fixed for the binding's
     * lifetime.
     */
    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final androidx.recyclerview.widget.RecyclerView bottleList;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.ImageView imageView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Holds the values last passed to the setters; the getters return them, and a subclass reads
     * them when rebinding.
     */
    @Bindable
    protected com.zb.module_bottle.vm.BottleListViewModel mViewModel;
    @Bindable
    protected boolean mShowBg;
    @Bindable
    protected boolean mNoData;

    protected BottleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.recyclerview.widget.RecyclerView bottleList
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.ImageView imageView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount tells the base class how many observable fields this binding may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bottleList = bottleList;
        this.coordinatorLayout = coordinatorLayout;
        this.imageView = imageView;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable com.zb.module_bottle.vm.BottleListViewModel ViewModel);
    @Nullable
    public com.zb.module_bottle.vm.BottleListViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setShowBg(boolean ShowBg);
    public boolean getShowBg() {
        return mShowBg;
    }
    public abstract void setNoData(boolean NoData);
    public boolean getNoData() {
        return mNoData;
    }
    @NonNull
    public static BottleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates bottle_list into root; if attachToRoot is true the new view is added to root,
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<BottleListBinding>inflateInternal(inflater, R.layout.bottle_list, root, attachToRoot, component);
    }
    @NonNull
    public static BottleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated view has no parent and must be added to a
        // container by the caller.
        return ViewDataBinding.<BottleListBinding>inflateInternal(inflater, R.layout.bottle_list, null, false, component);
    }
    @NonNull
    public static BottleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottleListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view's layout and casts it; the view is expected to be the root
        // of a bottle_list layout.
        return (BottleListBinding)bind(component, view, R.layout.bottle_list);
    }
}
