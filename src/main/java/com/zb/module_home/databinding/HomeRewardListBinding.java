/*
 * Declares the typed binding for the reward list layout. It exposes the refresh layout and a
 * relative layout as final view fields, and holds three bindable variables, a RewardListViewModel,
 * a no-data flag and a remark string, with getters. Their setters are left to a subclass that
 * records each change. Static factories inflate R.layout.home_reward_list or bind an existing
 * view, using DataBindingUtil's default component when none is given.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.R;

public abstract class HomeRewardListBinding extends ViewDataBinding {
    /**
     * These view fields are public and final, set once by the constructor from the views a
     * subclass constructor passes in.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout3;
    // variables
    @Bindable
    protected com.zb.module_home.vm.RewardListViewModel mViewModel;
    /**
     * Unlike the other two variables this one is a primitive, so it reads false until a setter
     * assigns it.
     */
    @Bindable
    protected boolean mNoData;
    @Bindable
    protected String mRemark;

    protected HomeRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        , android.widget.RelativeLayout relativeLayout3
        ) {
        // The superclass is built first, then the two view references are stored; the local field
        // count passes through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.relativeLayout3 = relativeLayout3;
    }
    public abstract void setViewModel(@Nullable com.zb.module_home.vm.RewardListViewModel ViewModel);

    @Nullable
    public com.zb.module_home.vm.RewardListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setNoData(boolean NoData);

    /**
     * Returns the stored flag, which is false before any setter call.
     */
    public boolean getNoData() {
        return mNoData;
    }

    public abstract void setRemark(@Nullable String Remark);

    @Nullable
    public String getRemark() {
        return mRemark;
    }

                /**
                 * Delegates with the default component; attachToRoot decides whether the new
                 * layout is added to root.
                 */
                @NonNull
            public static HomeRewardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }

            @NonNull
            @Deprecated
            public static HomeRewardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                return ViewDataBinding.<HomeRewardListBinding>inflateInternal(
                            inflater, R.layout.home_reward_list, root, attachToRoot, bindingComponent);
            }

            /**
             * Inflates with no parent and without attaching, so the caller must add the root view
             * itself.
             */
            @NonNull
                public static HomeRewardListBinding inflate(LayoutInflater inflater) {
                return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }

            @NonNull
            @Deprecated
            public static HomeRewardListBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
                return ViewDataBinding.<HomeRewardListBinding>inflateInternal(
                            inflater, R.layout.home_reward_list, null, false, bindingComponent);
            }

                /**
                 * Binds a view already inflated from R.layout.home_reward_list; the cast relies on
                 * that layout mapping to this binding type.
                 */
                public static HomeRewardListBinding bind(@NonNull View view) {
                return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }

            @Deprecated
            public static HomeRewardListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
                return (HomeRewardListBinding)bind(bindingComponent, view, R.layout.home_reward_list);
            }
}
