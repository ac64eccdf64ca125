/*
 * Declares the binding for the item_vip_ad layout. It holds four bindable slots: a VipInfo item, a
 * popup window, a position and a selection flag. Each slot has a getter, and its setter is left
 * abstract for a subclass. The static factories either inflate the layout or attach to a view that
 * is already inflated, and all of them end in ViewDataBinding, which picks the concrete binding
 * for R.layout.item_vip_ad.
 */
package com.zb.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;
import com.zb.lib_base.model.VipInfo;
import com.zb.lib_base.windows.BasePopupWindow;

public abstract class ItemVipAdBinding extends ViewDataBinding {

    @Bindable
    protected VipInfo mItem;
    @Bindable
    protected BasePopupWindow mPw;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected boolean mIsSelect;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the implementation
     * passes 1, for the item.
     */
    protected ItemVipAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable VipInfo item);

    @Nullable
    public VipInfo getItem() {
        return mItem;
    }

    public abstract void setPw(@Nullable BasePopupWindow pw);

    @Nullable
    public BasePopupWindow getPw() {
        return mPw;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Takes a primitive, so unlike the other slots it has no null state; the getter returns false
     * until a value is set.
     */
    public abstract void setIsSelect(boolean isSelect);

    public boolean getIsSelect() {
        return mIsSelect;
    }

    @NonNull
    public static ItemVipAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVipAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVipAdBinding>inflateInternal(inflater, R.layout.item_vip_ad, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVipAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVipAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is inflated without layout parameters from a container.
        return ViewDataBinding.<ItemVipAdBinding>inflateInternal(inflater, R.layout.item_vip_ad, null, false, component);
    }
    public static ItemVipAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVipAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_vip_ad for the returned binding to match its layout.
        return (ItemVipAdBinding)bind(component, view, R.layout.item_vip_ad);
    }
}
