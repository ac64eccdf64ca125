/*
 * Declares the binding for the toast_view_black layout, which holds one bindable String, content,
 * that a subclass pushes into the view. The static inflate overloads inflate that layout and
 * return its binding, either under an optional parent or detached, and bind wraps a view that is
 * already inflated. Each shorter overload passes the default binding component on to a deprecated
 * overload that takes the component explicitly.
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

public abstract class ToastViewBlackBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setContent; getContent returns it and the subclass reads it when
   * it rebinds.
   */
  @Bindable
  protected String mContent;

  protected ToastViewBlackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a view update.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ToastViewBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastViewBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null; attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<ToastViewBlackBinding>inflateInternal(inflater, R.layout.toast_view_black, root, attachToRoot, component);
  }

  @NonNull
  public static ToastViewBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastViewBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ToastViewBlackBinding>inflateInternal(inflater, R.layout.toast_view_black, null, false, component);
  }

  public static ToastViewBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastViewBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a toast_view_black layout.
    return (ToastViewBlackBinding)bind(component, view, R.layout.toast_view_black);
  }
}
