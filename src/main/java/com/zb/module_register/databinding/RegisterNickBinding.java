/*
 * Declares the views and bindable variables of the register_nick layout, which binds to a
 * NickViewModel and a nick string. It offers static inflate and bind entry points that build the
 * concrete binding for that layout. Setters are abstract, and each getter returns the last stored
 * value.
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
import com.zb.module_register.vm.NickViewModel;

public abstract class RegisterNickBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnLayout;

  /**
   * Binding of the included back_white header; the constructor registers it as a contained binding
   * so its rebind requests are handled through this binding.
   */
  @NonNull
  public final BackWhiteBinding includeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvNext;

  /**
   * Editable nick field, kept two-way bound to mNick by RegisterNickBindingImpl.
   */
  @NonNull
  public final EditText tvNick;

  @NonNull
  public final View view1;

  @Bindable
  protected String mNick;

  @Bindable
  protected NickViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; the view
   * arguments arrive already resolved from the inflated layout.
   */
  protected RegisterNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnLayout, BackWhiteBinding includeLayout, TextView textView,
      TextView textView3, TextView tvNext, EditText tvNick, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.includeLayout = includeLayout;
    setContainedBinding(this.includeLayout);
    this.textView = textView;
    this.textView3 = textView3;
    this.tvNext = tvNext;
    this.tvNick = tvNick;
    this.view1 = view1;
  }

  public abstract void setNick(@Nullable String Nick);

  @Nullable
  public String getNick() {
    return mNick;
  }

  public abstract void setViewModel(@Nullable NickViewModel ViewModel);

  @Nullable
  public NickViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.register_nick; when attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<RegisterNickBinding>inflateInternal(inflater, R.layout.register_nick, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the root view gets no parent layout params.
    return ViewDataBinding.<RegisterNickBinding>inflateInternal(inflater, R.layout.register_nick, null, false, component);
  }

  public static RegisterNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterNickBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated register_nick layout.
    return (RegisterNickBinding)bind(component, view, R.layout.register_nick);
  }
}
