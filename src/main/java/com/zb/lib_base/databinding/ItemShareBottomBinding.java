/*
 * Typed access to item_share_bottom with no exposed views: inflate produces a new tree plus
 * binding from R.layout.item_share_bottom, and bind wraps a view that already exists, each using
 * the default binding component.
 */
package com.zb.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;

/**
 * Base binding for the item_share_bottom layout, with no id'd views and no variables.
 */
public abstract class ItemShareBottomBinding extends ViewDataBinding {

    /**
     * ItemShareBottomBindingImpl passes zero local fields here.
     */
    protected ItemShareBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemShareBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemShareBottomBinding>inflateInternal(inflater, R.layout.item_share_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareBottomBinding bind(@NonNull View view) {
        // Casts the result of ViewDataBinding.bind to this type for callers.
        return (ItemShareBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_share_bottom);
    }
}
