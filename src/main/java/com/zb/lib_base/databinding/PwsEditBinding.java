/*
 * Typed access to the pws_edit layout: an editable message field and two text buttons are exposed
 * as final fields set once by the constructor. inflate builds a fresh view tree for
 * R.layout.pws_edit and bind wraps an existing one, each with the default binding component.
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
 * Base binding for the pws_edit layout, with the id'd views dialogMsg, sure, cancel and no variables.
 */
public abstract class PwsEditBinding extends ViewDataBinding {

    /**
     * Editable text field, filled by the subclass from slot 1 of the mapped views.
     */
    @NonNull
    public final android.widget.EditText dialogMsg;

    @NonNull
    public final android.widget.TextView sure;

    @NonNull
    public final android.widget.TextView cancel;

    /**
     * View order here, message then sure then cancel, must match the order in which the subclass
     * passes its casts.
     */
    protected PwsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText dialogMsg,
        android.widget.TextView sure,
        android.widget.TextView cancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMsg = dialogMsg;
        this.sure = sure;
        this.cancel = cancel;
    }

    @NonNull
    public static PwsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PwsEditBinding>inflateInternal(inflater, R.layout.pws_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PwsEditBinding bind(@NonNull View view) {
        return (PwsEditBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pws_edit);
    }
}
