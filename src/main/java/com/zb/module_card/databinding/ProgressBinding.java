/*
 * Base type for the progress layout binding, with ivProgress as a public view and a bindable
 * MineInfo. Each inflate overload and each bind overload without a component fills in the default
 * binding component and delegates to the overload that takes one. The layout resource fixed here
 * ties every instance to R.layout.progress.
 */
package com.zb.module_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.MineInfo;
import com.zb.module_card.R;

public abstract class ProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProgress;

  @Bindable
  protected MineInfo mMineInfo;

  protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgress = ivProgress;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setMineInfo(@Nullable MineInfo mineInfo);

  @Nullable
  public MineInfo getMineInfo() {
    return mMineInfo;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing null as root with attachToRoot false, as the overload below does, yields a detached
    // view hierarchy.
    return ViewDataBinding.<ProgressBinding>inflateInternal(inflater, R.layout.progress, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProgressBinding>inflateInternal(inflater, R.layout.progress, null, false, component);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.progress instead of inflating a new
    // one.
    return (ProgressBinding)bind(component, view, R.layout.progress);
  }
}
