/*
 * Abstract binding for register_logo with no variables and no view fields; it only offers the
 * static inflate and bind methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). All of them end in inflateInternal or the protected bind
 * with R.layout.register_logo, and the mapper picks the concrete class.
 */
package com.zb.module_register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_register.R;

/**
 * Base binding for R.layout.register_logo. It has no views with ids and no variables; the
 * DataBinderMapperImpl of this module creates it for the root tag layout/register_logo_0.
 */
public abstract class RegisterLogoBinding extends ViewDataBinding {
  /**
   * The concrete class passes 0 local fields because it observes nothing.
   */
  protected RegisterLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RegisterLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic parameter casts whatever binding the mapper returns for this layout id.
    return ViewDataBinding.<RegisterLogoBinding>inflateInternal(inflater, R.layout.register_logo, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<RegisterLogoBinding>inflateInternal(inflater, R.layout.register_logo, null, false, component);
  }

  @NonNull
  public static RegisterLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated register_logo layout.
    return (RegisterLogoBinding)bind(component, view, R.layout.register_logo);
  }
}
