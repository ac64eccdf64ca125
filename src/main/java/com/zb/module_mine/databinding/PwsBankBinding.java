/*
 * Declares the binding type for the pws_bank layout, whose only variable is a BankPW. All inflate
 * and bind factories go through ViewDataBinding with R.layout.pws_bank. The overloads without a
 * component use DataBindingUtil's default component.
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
import com.zb.module_mine.windows.BankPW;

public abstract class PwsBankBinding extends ViewDataBinding {
  /**
   * Protected so the concrete binding can store it in setPw. getPw returns the last value set,
   * which may be null.
   */
  @Bindable
  protected BankPW mPw;

  protected PwsBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPw(@Nullable BankPW pw);

  @Nullable
  public BankPW getPw() {
    return mPw;
  }

  @NonNull
  public static PwsBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwsBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PwsBankBinding>inflateInternal(inflater, R.layout.pws_bank, root, attachToRoot, component);
  }

  @NonNull
  public static PwsBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwsBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<PwsBankBinding>inflateInternal(inflater, R.layout.pws_bank, null, false, component);
  }

  public static PwsBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwsBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (PwsBankBinding)bind(component, view, R.layout.pws_bank);
  }
}
