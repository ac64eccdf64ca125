/*
 * Declares the typed binding for the register_binding_phone layout. It holds five bindable values
 * (code, phone, title, view model and remark) in protected fields. Plain getters read those fields
 * back, and only abstract setters that a subclass supplies write them. Every static inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id, so callers get
 * a binding already tied to the inflated view tree.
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

import com.zb.module_register.R;
import com.zb.module_register.vm.BindingPhoneViewModel;

@SuppressWarnings("unchecked")
public abstract class RegisterBindingPhoneBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setters; the getters return the stored value without touching any
   * view.
   */
  @Bindable
  protected String mCode;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mTitle;

  @Bindable
  protected BindingPhoneViewModel mViewModel;

  @Bindable
  protected String mRemark;

  /**
   * The local field count tells the base class how many observable fields the subclass will watch;
   * the phone-layout subclass passes 0.
   */
  protected RegisterBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCode(@Nullable String Code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setPhone(@Nullable String Phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable BindingPhoneViewModel viewModel);

  @Nullable
  public BindingPhoneViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRemark(@Nullable String Remark);

  @Nullable
  public String getRemark() {
    return mRemark;
  }

  @NonNull
  public static RegisterBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, the usual entry point when no custom
    // DataBindingComponent is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterBindingPhoneBinding>inflateInternal(inflater, R.layout.register_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached from any parent.
    return ViewDataBinding.<RegisterBindingPhoneBinding>inflateInternal(inflater, R.layout.register_binding_phone, null, false, component);
  }

  public static RegisterBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an inflated register_binding_phone layout.
    return (RegisterBindingPhoneBinding)bind(component, view, R.layout.register_binding_phone);
  }
}
