package com.zb.module_register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_register.R;
import com.zb.module_register.vm.LoginViewModel;

/**
 * Typed view holder for the register_login layout. Its bindable variables are viewModel, right and
 * pass.
 */
public abstract class RegisterLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edPass;

  @NonNull
  public final BackWhiteBinding includeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View view1;

  @Bindable
  protected LoginViewModel mViewModel;

  @Bindable
  protected String mRight;

  @Bindable
  protected String mPass;

  protected RegisterLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edPass, BackWhiteBinding includeLayout, TextView textView, TextView tvNext,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPass = edPass;
    this.includeLayout = includeLayout;
    // Registers the included back_white binding as a child, so its rebind requests go through this
    // binding.
    setContainedBinding(this.includeLayout);
    this.textView = textView;
    this.tvNext = tvNext;
    this.view1 = view1;
  }

  /**
   * Abstract because the dirty flag each variable marks is chosen by the implementation. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted. getRight returns whatever was last set.
   */
  public abstract void setRight(@Nullable String right);

  @Nullable
  public String getRight() {
    return mRight;
  }

  /**
   * Null is accepted. getPass returns whatever was last set, or null.
   */
  public abstract void setPass(@Nullable String pass);

  @Nullable
  public String getPass() {
    return mPass;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static RegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not using Android Gradle Plugin with data binding enabled.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.register_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterLoginBinding>inflateInternal(inflater, R.layout.register_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static RegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not using Android Gradle Plugin with data binding enabled.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.register_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterLoginBinding>inflateInternal(inflater, R.layout.register_login, null, false, component);
  }

  /**
   * Expects the root of a view inflated from register_login, and uses the default component.
   */
  public static RegisterLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not using Android Gradle Plugin with data binding enabled.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RegisterLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegisterLoginBinding)bind(component, view, R.layout.register_login);
  }
}
