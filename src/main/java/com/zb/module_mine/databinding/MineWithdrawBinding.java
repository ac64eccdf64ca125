/*
 * Exposes eight final views of the withdraw layout and five bindable values: two title bar
 * strings, the chosen bank card, the view model and the amount. The views are fixed in the
 * constructor and never reassigned. The values sit in protected fields that the getters read back,
 * while the abstract setters leave storing and rebinding to the subclass. Inflate and bind
 * overloads all resolve to R.layout.mine_withdraw, filling a missing component with
 * DataBindingUtil.getDefaultComponent().
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.MineBank;
import com.zb.module_mine.R;
import com.zb.module_mine.vm.WithdrawViewModel;

/**
 * Typed view references for R.layout.mine_withdraw, the withdraw screen, with its included
 * back_white_layout as include3. MineWithdrawBindingImpl implements the setters.
 */
public abstract class MineWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText edMoney;

  /**
   * The included title bar's binding, so its variables are set through this object rather than
   * through its views.
   */
  @NonNull
  public final BackWhiteLayoutBinding include3;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view5;

  @Bindable
  protected String mRight;

  @Bindable
  protected MineBank mMineBank;

  @Bindable
  protected String mTitle;

  @Bindable
  protected WithdrawViewModel mViewModel;

  /**
   * Kept as a String, not a number, so no parsing or rounding happens in this class.
   */
  @Bindable
  protected String mMoney;

  /**
   * The argument order must match the subclass call, because each view comes from a fixed slot of
   * the mapped bindings array; swapping two TextViews still compiles but wires the wrong views.
   */
  protected MineWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edMoney,
      BackWhiteLayoutBinding include3,
      ImageView ivLogo,
      RelativeLayout relativeLayout8,
      TextView textView,
      TextView tvBi,
      TextView tvName,
      View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMoney = edMoney;
    this.include3 = include3;
    this.ivLogo = ivLogo;
    this.relativeLayout8 = relativeLayout8;
    this.textView = textView;
    this.tvBi = tvBi;
    this.tvName = tvName;
    this.view5 = view5;
  }

  public abstract void setRight(@Nullable String right);

  @Nullable
  public String getRight() {
    // Returns the stored value even before the layout has been rebound with it.
    return mRight;
  }

  public abstract void setMineBank(@Nullable MineBank mineBank);

  @Nullable
  public MineBank getMineBank() {
    return mMineBank;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  @NonNull
  public static MineWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineWithdrawBinding>inflateInternal(inflater, R.layout.mine_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static MineWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineWithdrawBinding>inflateInternal(inflater, R.layout.mine_withdraw, null, false, component);
  }

  @NonNull
  public static MineWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mine_withdraw layout.
    return (MineWithdrawBinding)bind(component, view, R.layout.mine_withdraw);
  }
}
