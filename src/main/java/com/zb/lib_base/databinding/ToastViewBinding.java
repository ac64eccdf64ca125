/*
 * Declares the toast_view binding: a text value and a top or bottom style flag. Subclasses
 * implement the setters, which store the value and schedule a rebind. The getters return the
 * stored fields directly. Static factories inflate toast_view or bind an existing view to it.
 */
package com.zb.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;

public abstract class ToastViewBinding extends ViewDataBinding {

    /**
     * Text shown in the toast; may be null.
     */
    @Bindable
    protected String mContent;
    /**
     * Chooses the colour scheme; defaults to false until set.
     */
    @Bindable
    protected boolean mIsTop;
    public final LinearLayout toastLinear;


    protected ToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout toastLinear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toastLinear = toastLinear;
    }


    /**
     * Implementations must store the value in mContent and request a rebind for the text to
     * change.
     */
    public abstract void setContent(@Nullable String content);
    @Nullable
    public String getContent() {
        return mContent;
    }
    /**
     * Implementations must store the value in mIsTop and request a rebind.
     */
    public abstract void setIsTop(boolean isTop);
    public boolean getIsTop() {
        return mIsTop;
    }



    @NonNull
    public static ToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.toast_view. With attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, R.layout.toast_view, root, attachToRoot, component);
    }
    @NonNull
    public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, R.layout.toast_view, null, false, component);
    }
    public static ToastViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToastViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a toast_view layout; the result is cast to this type.
        return (ToastViewBinding)bind(component, view, R.layout.toast_view);
    }
}
