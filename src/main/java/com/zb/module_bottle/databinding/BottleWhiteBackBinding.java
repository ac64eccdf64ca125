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
import com.zb.module_bottle.windows.BottleBGView;

/**
 * Binding for the bottle_white_back layout. It exposes the views that the rest of the code reaches
 * directly, plus the view model and title variables. The subclass turns variable changes into view
 * updates.
 */
public abstract class BottleWhiteBackBinding extends ViewDataBinding {
  @NonNull
  public final BottleBGView bottleBg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected String mTitle;

  /**
   * The three views must be the instances found in the inflated bottle_white_back layout. They are
   * kept as final fields, so they never change for the life of the binding.
   */
  protected BottleWhiteBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottleBGView bottleBg, ImageView imageView, ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottleBg = bottleBg;
    this.imageView = imageView;
    this.imageView2 = imageView2;
  }

  /**
   * This is abstract so the implementation can raise its own dirty bit and schedule a rebind when
   * the view model is replaced.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root straight away.
   */
  @NonNull
  public static BottleWhiteBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottleWhiteBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottleWhiteBackBinding>inflateInternal(inflater, R.layout.bottle_white_back, root, attachToRoot, component);
  }

  @NonNull
  public static BottleWhiteBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottleWhiteBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottleWhiteBackBinding>inflateInternal(inflater, R.layout.bottle_white_back, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottle_white_back layout, so the binding can be
   * matched to its layout id.
   */
  public static BottleWhiteBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottleWhiteBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottleWhiteBackBinding)bind(component, view, R.layout.bottle_white_back);
  }
}
