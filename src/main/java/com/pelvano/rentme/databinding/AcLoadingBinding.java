/*
 * Abstract binding type for the ac_loading layout, holding one bindable LoadingViewModel. Each
 * inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That twin resolves
 * R.layout.ac_loading through inflateInternal, or through bind for an already-inflated view, and
 * casts the result. The subclass supplies setViewModel.
 */
package com.pelvano.rentme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvano.rentme.R;
import com.pelvano.rentme.vm.LoadingViewModel;

public abstract class AcLoadingBinding extends ViewDataBinding {
  @Bindable
  protected LoadingViewModel mViewModel;

  protected AcLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  @Nullable
  public LoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcLoadingBinding>inflateInternal(inflater, R.layout.ac_loading, root, attachToRoot, component);
  }

  @NonNull
  public static AcLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is not attached to any view group.
    return ViewDataBinding.<AcLoadingBinding>inflateInternal(inflater, R.layout.ac_loading, null, false, component);
  }

  public static AcLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcLoadingBinding)bind(component, view, R.layout.ac_loading);
  }
}
