/*
 * Abstract binding for the pws_perform layout. One static factory inflates a new view tree and the
 * other wraps a root that was already inflated; both pass the default binding component, and the
 * concrete subclass does the binding work.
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
 * Base binding for the pws_perform layout, with no id'd views and no variables.
 */
public abstract class PwsPerformBinding extends ViewDataBinding {

    /**
     * Passes the component, root view and observed-field count straight to ViewDataBinding; the
     * subclass supplies the count.
     */
    protected PwsPerformBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates R.layout.pws_perform under root, attaching only when attachToRoot is true, and
     * returns the binding for the new views.
     */
    @NonNull
    public static PwsPerformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PwsPerformBinding>inflateInternal(inflater, R.layout.pws_perform, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from pws_perform; the cast relies on that layout id mapping to
     * this binding type.
     */
    @NonNull
    public static PwsPerformBinding bind(@NonNull View view) {
        return (PwsPerformBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pws_perform);
    }
}
