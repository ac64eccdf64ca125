/*
 * Declares the binding for the pws_bottle_question layout. It has one bindable popup-window slot
 * and one ImageView exposed as a field. Static factories inflate the layout or bind to an existing
 * view, passing DataBindingUtil's default component when none is given.
 */
package com.zb.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;
import com.zb.lib_base.windows.BasePopupWindow;

public abstract class PwsBottleQuestionBinding extends ViewDataBinding {

    @Bindable
    protected BasePopupWindow mPw;
    /**
     * The ImageView is set once in the constructor and can be used directly by callers.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * _localFieldCount is the number of observable slots the subclass watches.
     */
    protected PwsBottleQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setPw(@Nullable BasePopupWindow pw);

    @Nullable
    public BasePopupWindow getPw() {
        return mPw;
    }

    @NonNull
    public static PwsBottleQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwsBottleQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PwsBottleQuestionBinding>inflateInternal(inflater, R.layout.pws_bottle_question, root, attachToRoot, component);
    }
    @NonNull
    public static PwsBottleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwsBottleQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is inflated without layout parameters from a container.
        return ViewDataBinding.<PwsBottleQuestionBinding>inflateInternal(inflater, R.layout.pws_bottle_question, null, false, component);
    }
    public static PwsBottleQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PwsBottleQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from pws_bottle_question for the returned binding to match its
        // layout.
        return (PwsBottleQuestionBinding)bind(component, view, R.layout.pws_bottle_question);
    }
}
