package com.zb.module_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.DiscoverInfo;
import com.zb.module_card.R;
import com.zb.module_card.vm.MemberDetailViewModel;

/**
 * Binding for R.layout.item_card_discover_image. It exposes no id-bearing views, only the item and
 * a MemberDetailViewModel variable.
 */
public abstract class ItemCardDiscoverImageBinding extends ViewDataBinding {
    @Bindable
    protected DiscoverInfo mItem;
    @Bindable
    protected MemberDetailViewModel mViewModel;

    /**
     * Passes through the count of observable variables watched. The Impl passes 1, for item.
     */
    protected ItemCardDiscoverImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemCardDiscoverImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardDiscoverImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCardDiscoverImageBinding>inflateInternal(inflater, R.layout.item_card_discover_image, root, attachToRoot, component);
    }

    public static ItemCardDiscoverImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardDiscoverImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCardDiscoverImageBinding>inflateInternal(inflater, R.layout.item_card_discover_image, null, false, component);
    }

    /**
     * Attaches to a view already inflated from item_card_discover_image instead of inflating a new
     * one.
     */
    public static ItemCardDiscoverImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardDiscoverImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCardDiscoverImageBinding)bind(component, view, R.layout.item_card_discover_image);
    }

    /**
     * Subclass setters mark the variable dirty and schedule a rebind. The getters below return the
     * last value set, which is null until then.
     */
    public abstract void setItem(@Nullable DiscoverInfo item);

    @Nullable
    public DiscoverInfo getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable MemberDetailViewModel viewModel);

    @Nullable
    public MemberDetailViewModel getViewModel() {
        return mViewModel;
    }
}
