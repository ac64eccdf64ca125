/*
 * Abstract data binding for pws_give_success. It holds three bindable variables, a popup window, a
 * GiftInfo and a gift count, and exposes view6 by id. The setters are abstract so the concrete
 * class can track changes and rebind, and each getter returns its stored field. Each static
 * factory reaches ViewDataBinding.inflateInternal or bind with R.layout.pws_give_success, falling
 * back to the default binding component when none is passed.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.GiftInfo;
import com.zb.lib_base.windows.BasePopupWindow;
import com.zb.module_home.R;

public abstract class PwsGiveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View view6;

  @Bindable
  protected BasePopupWindow mPw;

  @Bindable
  protected GiftInfo mGiftInfo;

  /**
   * Boxed Integer, so it stays null until set. The concrete binding formats it into the success
   * text.
   */
  @Bindable
  protected Integer mGiftNum;

  /**
   * _localFieldCount counts observed variables, and the concrete subclass passes 1, for giftInfo.
   */
  protected PwsGiveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view6 = view6;
  }

  public abstract void setPw(@Nullable BasePopupWindow pw);

  @Nullable
  public BasePopupWindow getPw() {
    return mPw;
  }

  public abstract void setGiftInfo(@Nullable GiftInfo giftInfo);

  @Nullable
  public GiftInfo getGiftInfo() {
    return mGiftInfo;
  }

  public abstract void setGiftNum(@Nullable Integer giftNum);

  @Nullable
  public Integer getGiftNum() {
    return mGiftNum;
  }

  @NonNull
  public static PwsGiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers only pass the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsGiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PwsGiveSuccessBinding>inflateInternal(inflater, R.layout.pws_give_success, root, attachToRoot, component);
  }

  @NonNull
  public static PwsGiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsGiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root view itself.
    return ViewDataBinding.<PwsGiveSuccessBinding>inflateInternal(inflater, R.layout.pws_give_success, null, false, component);
  }

  @NonNull
  public static PwsGiveSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsGiveSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view whose layout is pws_give_success.
    return (PwsGiveSuccessBinding)bind(component, view, R.layout.pws_give_success);
  }
}
