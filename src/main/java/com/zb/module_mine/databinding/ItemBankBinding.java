/*
 * Declares the typed binding for the item_bank layout, which has no variables and no named views,
 * so the class is only factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, and these hand
 * R.layout.item_bank to ViewDataBinding.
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
 * Base binding for R.layout.item_bank. It has no views with ids and no variables; the
 * DataBinderMapperImpl of this module creates it for the root tag layout/item_bank_0.
 */
public abstract class ItemBankBinding extends ViewDataBinding {
  /**
   * Reached only from subclasses; the local field count goes straight to ViewDataBinding.
   */
  protected ItemBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankBinding>inflateInternal(inflater, R.layout.item_bank, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the returned root is detached.
   */
  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankBinding>inflateInternal(inflater, R.layout.item_bank, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one.
   */
  @NonNull
  public static ItemBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_bank layout.
    return (ItemBankBinding)bind(component, view, R.layout.item_bank);
  }
}
