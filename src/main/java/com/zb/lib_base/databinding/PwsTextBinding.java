/*
 * Declares the binding for the pws_text layout: one id-only view, view2, plus four bindable
 * values, a title, content, button name and BasePopupWindow. The setters are abstract and left to
 * the implementing class, while the getters return the stored fields. Every inflate and bind
 * overload resolves to R.layout.pws_text, and the shorter ones fill in DataBindingUtil's default
 * component.
 */
package com.zb.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;
import com.zb.lib_base.windows.BasePopupWindow;

public abstract class PwsTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View view2;
    //variables
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mContent;
    @Bindable
    protected BasePopupWindow mPw;
    @Bindable
    protected String mBtnName;

    /**
     * view2 comes from the subclass's view lookup; _localFieldCount is the number of observable
     * fields the subclass watches.
     */
    protected PwsTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view2 = view2;
    }
    /**
     * No setter here stores a value, so each getter returns null until the implementing class's
     * setter has run.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setContent(@Nullable String Content);
    @Nullable
    public String getContent() {
        return mContent;
    }
    public abstract void setPw(@Nullable BasePopupWindow Pw);
    @Nullable
    public BasePopupWindow getPw() {
        return mPw;
    }
    public abstract void setBtnName(@Nullable String BtnName);
    @Nullable
    public String getBtnName() {
        return mBtnName;
    }
    @NonNull
    public static PwsTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return androidx.databinding.ViewDataBinding.<PwsTextBinding>inflateInternal(inflater, R.layout.pws_text, null, false, component);
    }
    @NonNull
    public static PwsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return androidx.databinding.ViewDataBinding.<PwsTextBinding>inflateInternal(inflater, R.layout.pws_text, root, attachToRoot, component);
    }
    @NonNull
    public static PwsTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwsTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding for this view, so the view must come from the pws_text layout.
        return (PwsTextBinding)bind(component, view, R.layout.pws_text);
    }
}
