/*
 * Typed access to the item_selector layout: inflate creates the view tree together with its
 * binding, and bind attaches a binding to a view already inflated, both through the default
 * binding component.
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
 * Base binding for the item_selector layout, with no id'd views and no variables.
 */
public abstract class ItemSelectorBinding extends ViewDataBinding {

    /**
     * The local field count is forwarded untouched; ItemSelectorBindingImpl passes zero because
     * nothing in the layout is observed.
     */
    protected ItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSelectorBinding>inflateInternal(inflater, R.layout.item_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectorBinding bind(@NonNull View view) {
        return (ItemSelectorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_selector);
    }
}
