package com.zb.module_register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_register.R;
import com.zb.module_register.vm.CodeViewModel;

/**
 * Typed view holder for the register_code layout. It exposes the views as fields and holds three
 * bindable variables: right, viewModel and remark. Subclasses apply those variables to the views.
 */
public abstract class RegisterCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edCode;

  @NonNull
  public final BackWhiteBinding includeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvNext2;

  @NonNull
  public final TextView tvSecond;

  @Bindable
  protected String mRight;

  @Bindable
  protected CodeViewModel mViewModel;

  @Bindable
  protected String mRemark;

  protected RegisterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCode, BackWhiteBinding includeLayout, RelativeLayout relativeLayout2,
      TextView textView, TextView tvCode1, TextView tvCode2, TextView tvCode3, TextView tvCode4,
      TextView tvNext2, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.includeLayout = includeLayout;
    // Registers the included back_white binding as a child, so rebind requests from it go through
    // this binding.
    setContainedBinding(this.includeLayout);
    this.relativeLayout2 = relativeLayout2;
    this.textView = textView;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvNext2 = tvNext2;
    this.tvSecond = tvSecond;
  }

  /**
   * Setters are abstract because only the implementation knows which dirty flag each variable
   * marks. Null is accepted.
   */
  public abstract void setRight(@Nullable String right);

  @Nullable
  public String getRight() {
    return mRight;
  }

  public abstract void setViewModel(@Nullable CodeViewModel viewModel);

  @Nullable
  public CodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRemark(@Nullable String remark);

  @Nullable
  public String getRemark() {
    return mRemark;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static RegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not using Android Gradle Plugin with data binding enabled.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.register_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterCodeBinding>inflateInternal(inflater, R.layout.register_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static RegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not using Android Gradle Plugin with data binding enabled.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.register_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterCodeBinding>inflateInternal(inflater, R.layout.register_code, null, false, component);
  }

  /**
   * Expects the root of a view inflated from register_code, and uses the default component.
   */
  public static RegisterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not using Android Gradle Plugin with data binding enabled.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RegisterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (RegisterCodeBinding)bind(component, view, R.layout.register_code);
  }
}
