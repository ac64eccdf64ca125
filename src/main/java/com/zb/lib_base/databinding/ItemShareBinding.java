/*
 * Typed access to the item_share layout, exposing the share image and its label as final fields
 * set once by the constructor. inflate builds a new tree for R.layout.item_share and bind wraps an
 * existing one, both through the default binding component.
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
 * Base binding for the item_share layout, with the id'd views shareBtn, shareBtnName and no variables.
 */
public abstract class ItemShareBinding extends ViewDataBinding {

    /**
     * Filled from mapped slot 1 by ItemShareBindingImpl; slot 2 supplies shareBtnName.
     */
    @NonNull
    public final android.widget.ImageView shareBtn;

    @NonNull
    public final android.widget.TextView shareBtnName;

    /**
     * Argument order, image then label, must match the order in which the subclass passes its
     * casts.
     */
    protected ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView shareBtn,
        android.widget.TextView shareBtnName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareBtn = shareBtn;
        this.shareBtnName = shareBtnName;
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareBinding bind(@NonNull View view) {
        return (ItemShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_share);
    }
}
