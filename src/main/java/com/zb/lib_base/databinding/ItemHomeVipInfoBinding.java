/*
 * Declares the bindable state of a recharge option row (an item, a popup window, a position and a
 * selection flag), plus static methods that inflate the item_home_vip_info layout or bind an
 * existing view of it. The setters are abstract so the concrete binding can mark its dirty bits
 * and request a rebind. The getters return the protected fields as last set.
 */
package com.zb.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;
import com.zb.lib_base.model.RechargeInfo;
import com.zb.lib_base.windows.BasePopupWindow;

public abstract class ItemHomeVipInfoBinding extends ViewDataBinding {
  /**
   * This is the one view with an id but no binding expression that callers can reach.
   */
  @NonNull
  public final LinearLayout countLinear;

  @Bindable
  protected RechargeInfo mItem;

  @Bindable
  protected BasePopupWindow mPw;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected boolean mIsSelect;

  protected ItemHomeVipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLinear = countLinear;
  }

  public abstract void setItem(@Nullable RechargeInfo item);

  @Nullable
  public RechargeInfo getItem() {
    return mItem;
  }

  public abstract void setPw(@Nullable BasePopupWindow pw);

  @Nullable
  public BasePopupWindow getPw() {
    return mPw;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params and the
   * new view is not added to it.
   */
  @NonNull
  public static ItemHomeVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVipInfoBinding>inflateInternal(inflater, R.layout.item_home_vip_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the view is inflated unattached and without parent layout params.
   */
  @NonNull
  @Deprecated
  public static ItemHomeVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVipInfoBinding>inflateInternal(inflater, R.layout.item_home_vip_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_home_vip_info instead of inflating a new one.
   */
  public static ItemHomeVipInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVipInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeVipInfoBinding)bind(component, view, R.layout.item_home_vip_info);
  }
}
