/*
 * Declares a binding for bottle_black_back that holds two image views and one bindable
 * BaseViewModel variable. The subclass implements setViewModel, while getViewModel returns the
 * last value set, which may be null. Static inflate and bind overloads create the binding or
 * attach it to a view. The forms without a component pass DataBindingUtil's default component to
 * the deprecated forms, which use the bottle_black_back layout id.
 */
package com.zb.module_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_bottle.R;

public abstract class BottleBlackBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @Bindable
  protected BaseViewModel mViewModel;

  protected BottleBlackBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
  }

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the value, raises its dirty flag and schedules a rebind, so the
   * click handlers in the layout pick up the new model.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @NonNull
  public static BottleBlackBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottleBlackBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the fixed layout id is what makes the returned object a BottleBlackBackBinding.
    return ViewDataBinding.<BottleBlackBackBinding>inflateInternal(inflater, R.layout.bottle_black_back, root, attachToRoot, component);
  }

  @NonNull
  public static BottleBlackBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottleBlackBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottleBlackBackBinding>inflateInternal(inflater, R.layout.bottle_black_back, null, false, component);
  }

  @NonNull
  public static BottleBlackBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottleBlackBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottleBlackBackBinding)bind(component, view, R.layout.bottle_black_back);
  }
}
