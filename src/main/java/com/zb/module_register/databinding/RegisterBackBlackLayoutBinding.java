/*
 * Abstract binding that holds the title and viewModel variables for register_back_black_layout and
 * offers static ways to inflate or bind it. Getters read the protected fields directly, and the
 * subclass supplies the setters so it can raise its dirty bits. Each inflate or bind overload that
 * takes no component passes DataBindingUtil.getDefaultComponent(). Every path ends in
 * inflateInternal or the protected bind, with the same layout id.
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
 * Base binding for R.layout.register_back_black_layout, the title bar of the phone binding
 * screen: a back arrow and the title.
 */
public abstract class RegisterBackBlackLayoutBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setTitle; getTitle only reads it back and starts no rebind.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * RegisterBackBlackLayoutBindingImpl passes 0.
   */
  protected RegisterBackBlackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterBackBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, root becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterBackBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through the data-binding mapper, which picks the concrete class from
    // the inflated root's tag.
    return ViewDataBinding.<RegisterBackBlackLayoutBinding>inflateInternal(inflater, R.layout.register_back_black_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterBackBlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterBackBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<RegisterBackBlackLayoutBinding>inflateInternal(inflater, R.layout.register_back_black_layout, null, false, component);
  }

  @NonNull
  public static RegisterBackBlackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterBackBlackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated register_back_black_layout layout.
    return (RegisterBackBlackLayoutBinding)bind(component, view, R.layout.register_back_black_layout);
  }
}
