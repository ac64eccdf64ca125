/*
 * Declares the binding for the pws_image_capptcha layout: one ImageView ivCode, a bindable pw and
 * a code string. The getters return the last values stored by the abstract setters, which a
 * subclass implements. The static inflate and bind methods all resolve to this layout id.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.zb.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;
import com.zb.lib_base.windows.BasePopupWindow;

public abstract class PwsImageCapptchaBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivCode;

  @Bindable
  protected BasePopupWindow mPw;

  /**
   * This field holds the last value passed to setCode and stays null until then; getCode returns
   * it unchanged.
   */
  @Bindable
  protected String mCode;

  /**
   * ivCode is the only view reference kept; _localFieldCount tells the superclass how many
   * observable variables the subclass watches.
   */
  protected PwsImageCapptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
  }

  /**
   * Implementations store pw and schedule a rebind, so the views pick it up on the next binding
   * pass.
   */
  public abstract void setPw(@Nullable BasePopupWindow Pw);

  @Nullable
  public BasePopupWindow getPw() {
    return mPw;
  }

  public abstract void setCode(@Nullable String Code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  @NonNull
  public static PwsImageCapptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsImageCapptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules; with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<PwsImageCapptchaBinding>inflateInternal(inflater, R.layout.pws_image_capptcha, root, attachToRoot, component);
  }

  @NonNull
  public static PwsImageCapptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsImageCapptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<PwsImageCapptchaBinding>inflateInternal(inflater, R.layout.pws_image_capptcha, null, false, component);
  }

  @NonNull
  public static PwsImageCapptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsImageCapptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one, casting the result to
    // this type.
    return (PwsImageCapptchaBinding)bind(component, view, R.layout.pws_image_capptcha);
  }
}
