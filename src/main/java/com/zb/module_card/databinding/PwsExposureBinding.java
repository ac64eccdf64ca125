/*
 * Base type for the exposure popup layout binding, holding a bindable ExposurePW. No views are
 * exposed as fields. Each inflate overload and each bind overload without a component fills in the
 * default binding component and delegates to the overload that takes one, always with
 * R.layout.pws_exposure.
 */
package com.zb.module_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_card.R;
import com.zb.module_card.windows.ExposurePW;

public abstract class PwsExposureBinding extends ViewDataBinding {
  @Bindable
  protected ExposurePW mPw;

  protected PwsExposureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the popup, mark it dirty and schedule a rebind.
   */
  public abstract void setPw(@Nullable ExposurePW pw);

  @Nullable
  public ExposurePW getPw() {
    return mPw;
  }

  @NonNull
  public static PwsExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the exposure layout and returns its binding, optionally attached to root.
    return ViewDataBinding.<PwsExposureBinding>inflateInternal(inflater, R.layout.pws_exposure, root, attachToRoot, component);
  }

  @NonNull
  public static PwsExposureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsExposureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PwsExposureBinding>inflateInternal(inflater, R.layout.pws_exposure, null, false, component);
  }

  @NonNull
  public static PwsExposureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwsExposureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.pws_exposure.
    return (PwsExposureBinding)bind(component, view, R.layout.pws_exposure);
  }
}
