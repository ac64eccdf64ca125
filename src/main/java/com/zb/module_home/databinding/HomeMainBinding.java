/*
 * Exposes the home_main layout through a typed holder whose only view reference is the FrameLayout
 * tvHome; it has no bindable variables. The static inflate overloads delegate to
 * ViewDataBinding.inflateInternal with R.layout.home_main, either attaching to a given parent or
 * inflating detached, and bind wraps a view already inflated from that layout.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.R;

public abstract class HomeMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tvHome;

  /**
   * The subclass supplies tvHome after locating it in the inflated view tree.
   */
  protected HomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHome = tvHome;
  }

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMainBinding>inflateInternal(inflater, R.layout.home_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMainBinding>inflateInternal(inflater, R.layout.home_main, null, false, component);
  }

  public static HomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding by the home_main layout id, so the view must have been inflated from that
   * layout.
   */
  @Deprecated
  public static HomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeMainBinding)bind(component, view, R.layout.home_main);
  }
}
