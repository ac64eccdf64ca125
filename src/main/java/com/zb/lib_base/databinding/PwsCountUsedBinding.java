/*
 * Typed access to the pws_count_used layout with no id'd views: inflate builds the view tree and
 * binding from R.layout.pws_count_used, and bind wraps an existing view, both through the default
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
 * Base binding for the pws_count_used layout, with no id'd views and no variables.
 */
public abstract class PwsCountUsedBinding extends ViewDataBinding {

    protected PwsCountUsedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PwsCountUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root; root may be null, and then
        // nothing is attached.
        return ViewDataBinding.<PwsCountUsedBinding>inflateInternal(inflater, R.layout.pws_count_used, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PwsCountUsedBinding bind(@NonNull View view) {
        return (PwsCountUsedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pws_count_used);
    }
}
