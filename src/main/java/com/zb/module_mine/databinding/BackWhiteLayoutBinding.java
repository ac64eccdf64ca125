/*
 * Declares the typed binding for the back_white_layout layout. It holds four bindable variables in
 * protected fields, has abstract setters that a subclass implements, and has plain getters. Static
 * inflate and bind factories create the binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.inflateInternal or bind.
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

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.R;

/**
 * Base binding for R.layout.back_white_layout, the white title bar of the wallet screens: a back
 * arrow, the title and a right text shown when showRight is true.
 */
public abstract class BackWhiteLayoutBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, so getTitle returns null until setTitle has run.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRight;

  /**
   * Holds the Java default false until setShowRight is called.
   */
  @Bindable
  protected boolean mShowRight;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The local field count is passed straight to ViewDataBinding.
   */
  protected BackWhiteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind, while the getters below only read the
   * fields.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setRight(@Nullable String right);

  @Nullable
  public String getRight() {
    return mRight;
  }

  public abstract void setShowRight(boolean showRight);

  public boolean getShowRight() {
    return mShowRight;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static BackWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackWhiteLayoutBinding>inflateInternal(inflater, R.layout.back_white_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to anything.
   */
  @NonNull
  public static BackWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackWhiteLayoutBinding>inflateInternal(inflater, R.layout.back_white_layout, null, false, component);
  }

  @NonNull
  public static BackWhiteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackWhiteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated back_white_layout layout.
    return (BackWhiteLayoutBinding)bind(component, view, R.layout.back_white_layout);
  }
}
