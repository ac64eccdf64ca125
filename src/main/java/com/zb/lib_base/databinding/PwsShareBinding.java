/*
 * Declares the binding for the pws_share layout. It holds a SharePW as its only bindable variable
 * and exposes no view fields. Static inflate and bind methods build instances from
 * R.layout.pws_share or from an already inflated root view via ViewDataBinding. The concrete
 * subclass implements setPw.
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
import com.zb.lib_base.windows.SharePW;

public abstract class PwsShareBinding extends ViewDataBinding {
  /**
   * The binding reads its adapter and its cancel target from this window, so one variable drives
   * the whole layout.
   */
  @Bindable
  protected SharePW mPw;

  protected PwsShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the window, marks it dirty and requests a rebind.
   */
  public abstract void setPw(SharePW pw);

  public SharePW getPw() {
    return mPw;
  }

  @NonNull
  public static PwsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The inflated layout joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PwsShareBinding>inflateInternal(inflater, R.layout.pws_share, root, attachToRoot, component);
  }

  @NonNull
  public static PwsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is attached to no parent, so the caller places it.
    return ViewDataBinding.<PwsShareBinding>inflateInternal(inflater, R.layout.pws_share, null, false, component);
  }

  public static PwsShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwsShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a pws_share layout, since the lookup is keyed on that layout
    // id.
    return (PwsShareBinding)bind(component, view, R.layout.pws_share);
  }
}
