/*
 * Declares the binding for the back_white layout: the two bindable values right and viewModel,
 * getters for them, and static factories that inflate or bind the layout. The setters are
 * abstract, so storing a value and rebinding is up to the implementation. Each overload without a
 * component passes DataBindingUtil's default component to the matching overload. All of them end
 * in inflateInternal or bind with R.layout.back_white.
 */
package com.zb.module_register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_register.R;

/**
 * Base binding for R.layout.back_white, the bar on top of the registration steps: a back arrow
 * and a right text.
 */
public abstract class BackWhiteBinding extends ViewDataBinding {
  /**
   * The text for the right side of the bar, read during each rebind. It may be null.
   */
  @Bindable
  protected String mRight;

  /**
   * The model whose back method the arrow calls. Null leaves the arrow without a click listener.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The implementation
   * passes 0.
   */
  protected BackWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setRight(@Nullable String right);

  @Nullable
  public String getRight() {
    return mRight;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout params.
    return ViewDataBinding.<BackWhiteBinding>inflateInternal(inflater, R.layout.back_white, root, attachToRoot, component);
  }

  @NonNull
  public static BackWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, and the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<BackWhiteBinding>inflateInternal(inflater, R.layout.back_white, null, false, component);
  }

  @NonNull
  public static BackWhiteBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated back_white layout.
    return (BackWhiteBinding)bind(component, view, R.layout.back_white);
  }
}
