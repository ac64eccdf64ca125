/*
 * Declares the binding for the mine_setting layout: four view references with ids, which the
 * constructor receives, and seven bindable variables, which cover the view model, title, cache
 * size, checked state, wallet info, sex name and age name. The getters return the stored fields,
 * and the setters are abstract, so an implementing subclass stores values and schedules rebinding.
 * The static inflate and bind methods inflate or attach the mine_setting layout and cast the
 * result to this type, using the default binding component unless one is passed.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.WalletInfo;
import com.zb.module_mine.R;
import com.zb.module_mine.views.DoubleHeadedDragonBar;
import com.zb.module_mine.vm.SettingViewModel;

public abstract class MineSettingBinding extends ViewDataBinding  {


        @NonNull
        public final DoubleHeadedDragonBar rattingAge;
        @NonNull
        public final TextView tvAge;
        @NonNull
        public final TextView tvAgeTemp;
        @NonNull
        public final TextView tvReal;


    // variables
    @Bindable
    protected SettingViewModel mViewModel;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mCacheSize;
    /**
     * Boxed Integer, so "no value" (null) is distinct from any checked state.
     */
    @Bindable
    protected Integer mIsChecked;
    @Bindable
    protected WalletInfo mWalletInfo;
    @Bindable
    protected String mSexName;
    @Bindable
    protected String mAgeName;

    /**
     * The subclass passes views it has already mapped from the layout, and the local field count
     * tells the base class how many observable fields to track.
     */
    protected MineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, DoubleHeadedDragonBar rattingAge, TextView tvAge, TextView tvAgeTemp, TextView tvReal) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rattingAge = rattingAge;
        this.tvAge = tvAge;
        this.tvAgeTemp = tvAgeTemp;
        this.tvReal = tvReal;

    }

    //getters
       @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }
       @Nullable
    public String getTitle() {
        return mTitle;
    }
       @Nullable
    public String getCacheSize() {
        return mCacheSize;
    }
       @Nullable
    public Integer getIsChecked() {
        return mIsChecked;
    }
       @Nullable
    public WalletInfo getWalletInfo() {
        return mWalletInfo;
    }
       @Nullable
    public String getSexName() {
        return mSexName;
    }
       @Nullable
    public String getAgeName() {
        return mAgeName;
    }

    //setters
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);
    public abstract void setTitle(@Nullable String title);
    public abstract void setCacheSize(@Nullable String cacheSize);
    public abstract void setIsChecked(@Nullable Integer isChecked);
    public abstract void setWalletInfo(@Nullable WalletInfo walletInfo);
    public abstract void setSexName(@Nullable String sexName);
    public abstract void setAgeName(@Nullable String ageName);

    @NonNull
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for R.layout.mine_setting being a subclass of
        // this type.
        return (MineSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (MineSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_setting, null, false, bindingComponent);
    }
    @NonNull
    public static MineSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from mine_setting instead of inflating a new one.
        return (MineSettingBinding)bind(bindingComponent, view, R.layout.mine_setting);
    }
}
