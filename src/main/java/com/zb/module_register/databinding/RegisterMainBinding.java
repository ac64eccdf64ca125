/*
 * Abstract binding for register_main that exposes five views as public final fields plus two
 * bindable variables, isThree and viewModel. The constructor receives views already mapped by the
 * concrete class. Setters are abstract so the subclass can add dirty bits and rebinds, while
 * getters read the protected fields directly. The static inflate and bind methods use the default
 * component when none is given and end in inflateInternal or the protected bind.
 */
package com.zb.module_register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_register.R;
import com.zb.module_register.vm.MainViewModel;

/**
 * Typed view references for R.layout.register_main, the sex choice of registration, plus the
 * variables isThree and viewModel. RegisterMainBindingImpl implements the setters.
 */
public abstract class RegisterMainBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views; as final fields they can't be replaced
   * after binding.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  /**
   * A primitive boolean, so it reads false until setIsThree is called.
   */
  @Bindable
  protected boolean mIsThree;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The view arguments are stored by position, so the concrete constructor must pass them in this
   * order.
   */
  protected RegisterMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout,
      TextView textView,
      TextView textView5,
      TextView tvBoy,
      TextView tvGirl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView5 = textView5;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
  }

  public abstract void setIsThree(boolean isThree);

  public boolean getIsThree() {
    return mIsThree;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal asks the mapper for the concrete class matching the inflated root's tag.
    return ViewDataBinding.<RegisterMainBinding>inflateInternal(inflater, R.layout.register_main, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<RegisterMainBinding>inflateInternal(inflater, R.layout.register_main, null, false, component);
  }

  @NonNull
  public static RegisterMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated register_main layout.
    return (RegisterMainBinding)bind(component, view, R.layout.register_main);
  }
}
