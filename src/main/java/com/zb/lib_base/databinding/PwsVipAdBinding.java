/*
 * Declares the binding for the pws_vip_ad layout. It exposes the XBanner view and four bindable
 * values: the popup window, a BaseAdapter, VipInfo and MineInfo. The setters are abstract and left
 * to an implementing class, while the getters return the stored fields. Every inflate and bind
 * overload ends at R.layout.pws_vip_ad, and the shorter ones supply DataBindingUtil's default
 * component.
 */
package com.zb.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;
import com.zb.lib_base.adapter.BaseAdapter;
import com.zb.lib_base.model.MineInfo;
import com.zb.lib_base.model.VipInfo;
import com.zb.lib_base.windows.BasePopupWindow;

public abstract class PwsVipAdBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.app.abby.xbanner.XBanner banner;
    //variables
    @Bindable
    protected BasePopupWindow mPw;
    @Bindable
    protected BaseAdapter mAdapter;
    @Bindable
    protected VipInfo mVipInfo;
    @Bindable
    protected MineInfo mMineInfo;

    /**
     * banner comes from the subclass's view lookup and is reachable by callers through this public
     * final field.
     */
    protected PwsVipAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.app.abby.xbanner.XBanner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
    /**
     * No setter here stores a value, so each getter returns null until the implementing class's
     * setter has run.
     */
    public abstract void setPw(@Nullable BasePopupWindow Pw);
    @Nullable
    public BasePopupWindow getPw() {
        return mPw;
    }
    public abstract void setAdapter(@Nullable BaseAdapter Adapter);
    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setVipInfo(@Nullable VipInfo VipInfo);
    @Nullable
    public VipInfo getVipInfo() {
        return mVipInfo;
    }
    public abstract void setMineInfo(@Nullable MineInfo MineInfo);
    @Nullable
    public MineInfo getMineInfo() {
        return mMineInfo;
    }
    @NonNull
    public static PwsVipAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwsVipAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must place the returned root itself.
        return androidx.databinding.ViewDataBinding.<PwsVipAdBinding>inflateInternal(inflater, R.layout.pws_vip_ad, null, false, component);
    }
    @NonNull
    public static PwsVipAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwsVipAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return androidx.databinding.ViewDataBinding.<PwsVipAdBinding>inflateInternal(inflater, R.layout.pws_vip_ad, root, attachToRoot, component);
    }
    @NonNull
    public static PwsVipAdBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwsVipAdBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding for this view, so the view must come from the pws_vip_ad layout for
        // the cast to hold.
        return (PwsVipAdBinding)bind(component, view, R.layout.pws_vip_ad);
    }
}
