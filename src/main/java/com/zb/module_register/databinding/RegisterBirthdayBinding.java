/*
 * Declares the typed binding for the register_birthday layout. It exposes the layout's views as
 * public final fields and holds three bindable values: birthday, title and view model. The
 * constructor takes views that a subclass has already located and registers the included back-bar
 * binding as a child, so lifecycle and rebinds reach it. Plain getters read the values, and only
 * abstract setters write them. The static inflate and bind factories tie each instance to the
 * register_birthday layout id.
 */
package com.zb.module_register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_register.R;
import com.zb.module_register.vm.BirthdayViewModel;

@SuppressWarnings("unchecked")
public abstract class RegisterBirthdayBinding extends ViewDataBinding {
  /**
   * Marked nullable; the subclass reads it from the include slot of the mapped bindings.
   */
  @Nullable
  public final BackWhiteBinding includeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvNext;

  /**
   * The subclass binds no values to view1 or textView3; they are exposed only for direct access by
   * code holding this binding.
   */
  @NonNull
  public final View view1;

  @Bindable
  protected String mBirthday;

  @Bindable
  protected String mTitle;

  @Bindable
  protected BirthdayViewModel mViewModel;

  protected RegisterBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackWhiteBinding includeLayout, TextView textView, TextView textView3, TextView textView4,
      TextView tvNext, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayout = includeLayout;
    // Makes the include a child of this binding, so its pending work and lifecycle owner follow
    // this one.
    setContainedBinding(this.includeLayout);
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvNext = tvNext;
    this.view1 = view1;
  }

  public abstract void setBirthday(@Nullable String Birthday);

  @Nullable
  public String getBirthday() {
    return mBirthday;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable BirthdayViewModel viewModel);

  @Nullable
  public BirthdayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the normal entry point when no custom DataBindingComponent
    // exists.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterBirthdayBinding>inflateInternal(inflater, R.layout.register_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached.
    return ViewDataBinding.<RegisterBirthdayBinding>inflateInternal(inflater, R.layout.register_birthday, null, false, component);
  }

  public static RegisterBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an inflated register_birthday layout.
    return (RegisterBirthdayBinding)bind(component, view, R.layout.register_birthday);
  }
}
