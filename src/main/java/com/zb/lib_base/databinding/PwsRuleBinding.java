/*
 * Abstract binding for the pws_rule layout that exposes its three text views as final public
 * fields, set once by the constructor from the views the subclass looked up. inflate builds a new
 * view tree and bind wraps one already inflated; both use the default binding component.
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
 * Base binding for the pws_rule layout, with the id'd views tvContent, tvSure, tvCancel and no variables.
 */
public abstract class PwsRuleBinding extends ViewDataBinding {

    /**
     * Non-null references to the inflated TextViews, so callers can set text and click listeners
     * without findViewById.
     */
    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvSure;

    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * The three TextViews arrive in the same order as the fields, and a subclass must pass them in
     * that order.
     */
    protected PwsRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvContent,
        android.widget.TextView tvSure,
        android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvCancel = tvCancel;
    }

    /**
     * Inflates R.layout.pws_rule under root, attaching only if attachToRoot is true.
     */
    @NonNull
    public static PwsRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PwsRuleBinding>inflateInternal(inflater, R.layout.pws_rule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated pws_rule root; the cast relies on that layout id.
     */
    @NonNull
    public static PwsRuleBinding bind(@NonNull View view) {
        return (PwsRuleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pws_rule);
    }
}
