/*
 * Declares the typed view references and bindable variables for pws_home_vip_recharge, together
 * with the static entry points that inflate or bind that layout. A subclass implements the three
 * setters. The getters return whatever those setters last stored in the protected fields. Each
 * overload without a component fills in DataBindingUtil's default component. Every path ends in
 * inflateInternal or bind with the same layout id.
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
import com.zb.lib_base.adapter.BaseAdapter;
import com.zb.lib_base.model.WalletInfo;
import com.zb.lib_base.windows.BasePopupWindow;

public abstract class PwsHomeVipRechargeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView imageView5;

  @NonNull
  public final android.widget.LinearLayout ruleLinear;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout walletLinear;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView walletList;

  @Bindable
  protected BasePopupWindow mPw;

  @Bindable
  protected WalletInfo mWalletInfo;

  @Bindable
  protected com.zb.lib_base.adapter.BaseAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable variables the subclass watches for inner changes;
   * the subclass here passes 1, for walletInfo.
   */
  protected PwsHomeVipRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView5, android.widget.LinearLayout ruleLinear,
      android.widget.TextView tvTitle, android.widget.LinearLayout walletLinear,
      androidx.recyclerview.widget.RecyclerView walletList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.ruleLinear = ruleLinear;
    this.tvTitle = tvTitle;
    this.walletLinear = walletLinear;
    this.walletList = walletList;
  }

  /**
   * An implementation stores the value, marks it dirty and schedules a rebind; the views change on
   * the next executeBindings, not at once.
   */
  public abstract void setPw(@Nullable BasePopupWindow Pw);

  @Nullable
  public BasePopupWindow getPw() {
    return mPw;
  }

  public abstract void setWalletInfo(@Nullable WalletInfo WalletInfo);

  @Nullable
  public WalletInfo getWalletInfo() {
    return mWalletInfo;
  }

  public abstract void setAdapter(@Nullable BaseAdapter Adapter);

  @Nullable
  public com.zb.lib_base.adapter.BaseAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static PwsHomeVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsHomeVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<PwsHomeVipRechargeBinding>inflateInternal(inflater, R.layout.pws_home_vip_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static PwsHomeVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsHomeVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and carries no parent layout params.
    return ViewDataBinding.<PwsHomeVipRechargeBinding>inflateInternal(inflater, R.layout.pws_home_vip_recharge, null, false, component);
  }

  @NonNull
  public static PwsHomeVipRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsHomeVipRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // gives back the typed binding.
    return (PwsHomeVipRechargeBinding)bind(component, view, R.layout.pws_home_vip_recharge);
  }
}
