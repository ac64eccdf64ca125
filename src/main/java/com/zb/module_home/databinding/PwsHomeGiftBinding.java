/*
 * Abstract data binding for pws_home_gift. It exposes imageView4 and three bindable variables: a
 * popup window, a WalletInfo and a HomeAdapter. The abstract setters leave change tracking and
 * rebinding to a concrete subclass, and each getter returns its stored field. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.pws_home_gift, using DataBindingUtil's default component when none is given.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.WalletInfo;
import com.zb.lib_base.windows.BasePopupWindow;
import com.zb.module_home.R;
import com.zb.module_home.adapter.HomeAdapter;

public abstract class PwsHomeGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @Bindable
  protected BasePopupWindow mPw;

  @Bindable
  protected WalletInfo mWalletInfo;

  /**
   * This class reads the adapter only in getAdapter, so any use of it is left to the layout's
   * expressions in the subclass.
   */
  @Bindable
  protected HomeAdapter mAdapter;

  /**
   * The subclass passes its observed-variable count and the view found for imageView4.
   */
  protected PwsHomeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
  }

  public abstract void setPw(@Nullable BasePopupWindow pw);

  @Nullable
  public BasePopupWindow getPw() {
    return mPw;
  }

  public abstract void setWalletInfo(@Nullable WalletInfo walletInfo);

  @Nullable
  public WalletInfo getWalletInfo() {
    return mWalletInfo;
  }

  public abstract void setAdapter(@Nullable HomeAdapter adapter);

  @Nullable
  public HomeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static PwsHomeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsHomeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root there is no
    // parent to attach to.
    return ViewDataBinding.<PwsHomeGiftBinding>inflateInternal(inflater, R.layout.pws_home_gift, root, attachToRoot, component);
  }

  @NonNull
  public static PwsHomeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsHomeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<PwsHomeGiftBinding>inflateInternal(inflater, R.layout.pws_home_gift, null, false, component);
  }

  @NonNull
  public static PwsHomeGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsHomeGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from pws_home_gift, because the cast fails for any other
    // layout.
    return (PwsHomeGiftBinding)bind(component, view, R.layout.pws_home_gift);
  }
}
