/*
 * Abstract binding type for the back_black_layout title bar. It holds the bindable fields title,
 * showRight and viewModel, exposes getters for them, and leaves the setters to the implementation
 * class. The static inflate and bind factories route the layout id through ViewDataBinding, and
 * the short overloads supply DataBindingUtil's default component.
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
 * Base binding for R.layout.back_black_layout, the title bar included at the top of the mine
 * screens: a back arrow and the title. showRight is kept for the hosts that set it.
 */
public abstract class BackBlackLayoutBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * Stored and reported by getShowRight, but the implementation binds no view to it.
   */
  @Bindable
  protected boolean mShowRight;

  /**
   * Any BaseViewModel fits, since the bar only calls its back method.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected BackBlackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowRight(boolean showRight);

  /**
   * False until a host calls setShowRight.
   */
  public boolean getShowRight() {
    return mShowRight;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BackBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackBlackLayoutBinding>inflateInternal(inflater, R.layout.back_black_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BackBlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view comes back detached, without parent layout params.
    return ViewDataBinding.<BackBlackLayoutBinding>inflateInternal(inflater, R.layout.back_black_layout, null, false, component);
  }

  @NonNull
  public static BackBlackLayoutBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackBlackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated back_black_layout layout.
    return (BackBlackLayoutBinding)bind(component, view, R.layout.back_black_layout);
  }
}
