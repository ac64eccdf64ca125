/*
 * Offers static inflate and bind methods for R.layout.mine_web. The overloads that take no
 * component add DataBindingUtil.getDefaultComponent() and delegate. All of them reach
 * inflateInternal or bind with this layout id, so the mapper picks the concrete class.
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
 * Base binding for R.layout.mine_web. It has no views with ids and no variables; the
 * DataBinderMapperImpl of this module creates it for the root tag layout/mine_web_0.
 */
public abstract class MineWebBinding extends ViewDataBinding {
  /**
   * The count of locally observed fields is passed straight to ViewDataBinding; the concrete class
   * passes zero.
   */
  protected MineWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineWebBinding>inflateInternal(inflater, R.layout.mine_web, root, attachToRoot, component);
  }

  @NonNull
  public static MineWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached and gets no layout params from a parent; the caller places it.
    return ViewDataBinding.<MineWebBinding>inflateInternal(inflater, R.layout.mine_web, null, false, component);
  }

  @NonNull
  public static MineWebBinding bind(@NonNull View view) {
    // The view has to be the root of a mine_web layout inflated through data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mine_web layout.
    return (MineWebBinding)bind(component, view, R.layout.mine_web);
  }
}
