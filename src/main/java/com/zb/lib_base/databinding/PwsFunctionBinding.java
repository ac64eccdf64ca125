/*
 * Typed access to the pws_function layout, with a cancel label and two bindable values: a video
 * flag and a FunctionPW. The getters read the protected fields directly, while the setters are
 * abstract and left to a concrete subclass. Every inflate and bind overload funnels into one of
 * the deprecated forms that take an explicit component, using the default component when none is
 * given.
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
import com.zb.lib_base.windows.FunctionPW;

/**
 * Binding for the pws_function layout. tvCancel is the only id'd view exposed here; isVideo and
 * pw are the bound variables.
 */
public abstract class PwsFunctionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * False until setIsVideo is called, as the Java default for a boolean field.
     */
    @Bindable
    protected boolean mIsVideo;
    /**
     * Null until setPw is called, so getPw may return null.
     */
    @Bindable
    protected FunctionPW mPw;

    protected PwsFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
    }

    public abstract void setIsVideo(boolean isVideo);

    public boolean getIsVideo() {
        return mIsVideo;
    }

    public abstract void setPw(@Nullable FunctionPW pw);

    @Nullable
    public FunctionPW getPw() {
        return mPw;
    }

    @NonNull
    public static PwsFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwsFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PwsFunctionBinding>inflateInternal(inflater, R.layout.pws_function, root, attachToRoot, component);
    }
    @NonNull
    public static PwsFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the tree comes back detached and the root's layout_ attributes
        // have no parent to apply to.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwsFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PwsFunctionBinding>inflateInternal(inflater, R.layout.pws_function, null, false, component);
    }
    public static PwsFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PwsFunctionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the base bind returns for R.layout.pws_function.
        return (PwsFunctionBinding)bind(component, view, R.layout.pws_function);
    }
}
