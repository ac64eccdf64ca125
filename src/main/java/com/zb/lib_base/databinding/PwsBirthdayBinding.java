/*
 * Declares the binding for the pws_birthday layout. It has one bindable popup-window slot and
 * three wheel views for year, month and day, exposed as fields. Static factories inflate the
 * layout or bind to an existing view, passing DataBindingUtil's default component when none is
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
import com.zb.lib_base.utils.widget.WheelView;
import com.zb.lib_base.windows.BasePopupWindow;

public abstract class PwsBirthdayBinding extends ViewDataBinding {

    @Bindable
    protected BasePopupWindow mPw;
    /**
     * The wheels are public final fields set once in the constructor, so callers use them
     * directly.
     */
    @NonNull
    public final WheelView wheelDay;
    @NonNull
    public final WheelView wheelMonth;
    @NonNull
    public final WheelView wheelYear;

    /**
     * The subclass supplies the wheels from its mapped views, in day, month, year order.
     */
    protected PwsBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WheelView wheelDay, WheelView wheelMonth, WheelView wheelYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wheelDay = wheelDay;
        this.wheelMonth = wheelMonth;
        this.wheelYear = wheelYear;
    }

    public abstract void setPw(@Nullable BasePopupWindow pw);

    @Nullable
    public BasePopupWindow getPw() {
        return mPw;
    }

    @NonNull
    public static PwsBirthdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwsBirthdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PwsBirthdayBinding>inflateInternal(inflater, R.layout.pws_birthday, root, attachToRoot, component);
    }
    @NonNull
    public static PwsBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PwsBirthdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is inflated without layout parameters from a container.
        return ViewDataBinding.<PwsBirthdayBinding>inflateInternal(inflater, R.layout.pws_birthday, null, false, component);
    }
    public static PwsBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PwsBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from pws_birthday for the returned binding to match its layout.
        return (PwsBirthdayBinding)bind(component, view, R.layout.pws_birthday);
    }
}
