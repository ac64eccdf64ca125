/*
 * Declares the views of the register_phone layout and its five bindable variables: phone, button
 * name, remark, right and a PhoneViewModel. It exposes static inflate and bind entry points that
 * build the concrete binding for that layout. Setters are abstract and left to the concrete
 * binding, while each getter returns the last value stored in its protected field.
 */
package com.zb.module_register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_register.R;
import com.zb.module_register.vm.PhoneViewModel;

public abstract class RegisterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final EditText edPhone;

  /**
   * Binding of the included back_white header.
   */
  @NonNull
  public final BackWhiteBinding includeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View view1;

  /**
   * This and the three string variables after it are read by the layout; each has a getter here
   * and an abstract setter that the concrete binding implements.
   */
  @Bindable
  protected String mPhone;

  @Bindable
  protected String mBtnName;

  @Bindable
  protected String mRemark;

  @Bindable
  protected String mRight;

  /**
   * Screen logic object that the concrete binding reads from.
   */
  @Bindable
  protected PhoneViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding watches;
   * the view references arrive already resolved from the inflated layout.
   */
  protected RegisterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnLayout, EditText edPhone, BackWhiteBinding includeLayout,
      TextView textView, TextView textView3, TextView tvNext, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.edPhone = edPhone;
    this.includeLayout = includeLayout;
    // Registers the header with this binding so the header's rebind requests are routed through
    // it.
    setContainedBinding(this.includeLayout);
    this.textView = textView;
    this.textView3 = textView3;
    this.tvNext = tvNext;
    this.view1 = view1;
  }

  public abstract void setPhone(@Nullable String Phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setBtnName(@Nullable String BtnName);

  @Nullable
  public String getBtnName() {
    return mBtnName;
  }

  public abstract void setRemark(@Nullable String Remark);

  @Nullable
  public String getRemark() {
    return mRemark;
  }

  public abstract void setRight(@Nullable String Right);

  @Nullable
  public String getRight() {
    return mRight;
  }

  public abstract void setViewModel(@Nullable PhoneViewModel ViewModel);

  @Nullable
  public PhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated register_phone
    // view.
    return ViewDataBinding.<RegisterPhoneBinding>inflateInternal(inflater, R.layout.register_phone, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout gets no parent layout params.
    return ViewDataBinding.<RegisterPhoneBinding>inflateInternal(inflater, R.layout.register_phone, null, false, component);
  }

  public static RegisterPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated register_phone layout.
    return (RegisterPhoneBinding)bind(component, view, R.layout.register_phone);
  }
}
