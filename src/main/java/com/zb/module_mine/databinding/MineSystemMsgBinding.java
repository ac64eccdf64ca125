/*
 * Declares the typed binding for the mine_system_msg layout. It holds two bindable variables, a
 * SystemMsgViewModel and a title string, and offers static factories that either inflate that
 * layout or attach to a view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.mine_system_msg, and uses the default
 * DataBindingComponent when none is given. Subclasses implement the setters, which store the value
 * and mark the binding dirty; the getters only read the protected fields.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.R;
import com.zb.module_mine.vm.SystemMsgViewModel;

public abstract class MineSystemMsgBinding extends ViewDataBinding {
  /**
   * Last view model handed to setViewModel; it is null until a value is set, and the getter
   * returns it as stored.
   */
  @Bindable
  protected SystemMsgViewModel mViewModel;

  @Bindable
  protected String mTitle;

  protected MineSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SystemMsgViewModel viewModel);

  @Nullable
  public SystemMsgViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MineSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<MineSystemMsgBinding>inflateInternal(inflater, R.layout.mine_system_msg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineSystemMsgBinding>inflateInternal(inflater, R.layout.mine_system_msg, null, false, component);
  }

  @NonNull
  public static MineSystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a mine_system_msg layout.
    return (MineSystemMsgBinding)bind(component, view, R.layout.mine_system_msg);
  }
}
