/*
 * Gives typed inflate and bind methods for the mine_bank_list layout; each overload without a
 * component passes DataBindingUtil's default on to a deprecated overload, which hands
 * R.layout.mine_bank_list to ViewDataBinding.inflateInternal.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.R;

/**
 * Base binding for R.layout.mine_bank_list. It has no views with ids and no variables; the
 * DataBinderMapperImpl of this module creates it for the root tag layout/mine_bank_list_0.
 */
public abstract class MineBankListBinding extends ViewDataBinding {
  /**
   * The field count goes to ViewDataBinding as given; the implementing class uses 0.
   */
  protected MineBankListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view joins it only when attachToRoot is true.
    return ViewDataBinding.<MineBankListBinding>inflateInternal(inflater, R.layout.mine_bank_list, root, attachToRoot, component);
  }

  @NonNull
  public static MineBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<MineBankListBinding>inflateInternal(inflater, R.layout.mine_bank_list, null, false, component);
  }

  @NonNull
  public static MineBankListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, like the other overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mine_bank_list layout.
    return (MineBankListBinding)bind(component, view, R.layout.mine_bank_list);
  }
}
