/*
 * Gives the item_home_reward layout a typed binding. The inflate overloads build a new view tree
 * together with its binding, and the bind overloads attach a binding to a tree that is already
 * inflated. The short overloads fill in DataBindingUtil's default component and then delegate to
 * the longer ones.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.R;

/**
 * Base binding for R.layout.item_home_reward. It has no views with ids and no variables; the
 * DataBinderMapperImpl of this module creates it for the root tag layout/item_home_reward_0.
 */
public abstract class ItemHomeRewardBinding extends ViewDataBinding {
  /**
   * Subclasses pass 0 local fields because this layout observes no data.
   */
  protected ItemHomeRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null it supplies layout parameters even when attachToRoot is false; the new
    // tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the framework finds for it, cast
    // here to this type.
    return ViewDataBinding.<ItemHomeRewardBinding>inflateInternal(inflater, R.layout.item_home_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters until a container adds it.
    return ViewDataBinding.<ItemHomeRewardBinding>inflateInternal(inflater, R.layout.item_home_reward, null, false, component);
  }

  @NonNull
  public static ItemHomeRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_reward layout.
    return (ItemHomeRewardBinding)bind(component, view, R.layout.item_home_reward);
  }
}
