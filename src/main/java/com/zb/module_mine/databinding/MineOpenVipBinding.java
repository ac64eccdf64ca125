/*
 * Declares typed view handles and bindable variables for the mine_open_vip layout, plus the
 * factory methods that create or attach such a binding. The constructor fills the four public view
 * fields once from slots mapped by the subclass. The two variables change only through abstract
 * setters that a concrete subclass implements; the getters return the stored value as is. Each
 * inflate or bind overload without a component argument delegates to its deprecated sibling with
 * DataBindingUtil's default component.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.VipInfo;
import com.zb.module_mine.R;
import com.zb.module_mine.vm.OpenVipViewModel;

public abstract class MineOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageRelative;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOpen;

  @Bindable
  protected OpenVipViewModel mViewModel;

  @Bindable
  protected VipInfo mVipInfo;

  protected MineOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imageRelative, LinearLayout topLayout, TextView tvNick, TextView tvOpen) {
    // The base class sizes its observer slots from the local field count; MineOpenVipBindingImpl
    // passes 1, for VipInfo.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRelative = imageRelative;
    this.topLayout = topLayout;
    this.tvNick = tvNick;
    this.tvOpen = tvOpen;
  }

  public abstract void setViewModel(@Nullable OpenVipViewModel viewModel);

  @Nullable
  public OpenVipViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVipInfo(@Nullable VipInfo vipInfo);

  @Nullable
  public VipInfo getVipInfo() {
    return mVipInfo;
  }

  @NonNull
  public static MineOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineOpenVipBinding>inflateInternal(inflater, R.layout.mine_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static MineOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated unattached, so no parent layout params are applied
    // and the caller adds the root itself.
    return ViewDataBinding.<MineOpenVipBinding>inflateInternal(inflater, R.layout.mine_open_vip, null, false, component);
  }

  public static MineOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view; the layout id selects which binding class is created.
    return (MineOpenVipBinding)bind(component, view, R.layout.mine_open_vip);
  }
}
