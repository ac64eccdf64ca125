/*
 * Gives callers a typed binding for the pws_bottle_vip layout, by inflating it or by wrapping a
 * root view that is already inflated. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id and each bind overload in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil's default one, so both
 * forms give the same binding.
 */
package com.zb.module_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_bottle.R;

/**
 * Base binding for R.layout.pws_bottle_vip. It has no views with ids and no variables; the
 * DataBinderMapperImpl of this module creates it for the root tag layout/pws_bottle_vip_0.
 */
public abstract class PwsBottleVipBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass builds this binding; callers use inflate or bind.
   */
  protected PwsBottleVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PwsBottleVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsBottleVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout params; with true the view is added to
    // root at once.
    return ViewDataBinding.<PwsBottleVipBinding>inflateInternal(inflater, R.layout.pws_bottle_vip, root, attachToRoot, component);
  }

  @NonNull
  public static PwsBottleVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsBottleVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view without a parent or layout params until the caller
    // adds it.
    return ViewDataBinding.<PwsBottleVipBinding>inflateInternal(inflater, R.layout.pws_bottle_vip, null, false, component);
  }

  @NonNull
  public static PwsBottleVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwsBottleVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pws_bottle_vip layout.
    return (PwsBottleVipBinding)bind(component, view, R.layout.pws_bottle_vip);
  }
}
