/*
 * Declares typed access to the item_my_bank layout. It exposes two of its views, ivLogo and
 * tvName, plus three bindable variables: a MineBank item, an Integer position and a
 * BankListViewModel. The setters are abstract, so a subclass decides how each variable reaches the
 * views, while the getters return the last stored value. Every inflate and bind overload delegates
 * to ViewDataBinding with R.layout.item_my_bank, using DataBindingUtil.getDefaultComponent() where
 * no component is passed.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.MineBank;
import com.zb.module_mine.R;
import com.zb.module_mine.vm.BankListViewModel;

@SuppressWarnings("deprecation")
public abstract class ItemMyBankBinding extends ViewDataBinding {
  /**
   * The constructor fills both view fields once and they are never reassigned.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MineBank mItem;

  /**
   * It is boxed, so it stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BankListViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the two views come from the mapped
   * layout.
   */
  protected ItemMyBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable MineBank item);

  @Nullable
  public MineBank getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable BankListViewModel viewModel);

  @Nullable
  public BankListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<ItemMyBankBinding>inflateInternal(inflater, R.layout.item_my_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyBankBinding>inflateInternal(inflater, R.layout.item_my_bank, null, false, component);
  }

  public static ItemMyBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBankBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id, so the cast holds only for a view inflated from
    // item_my_bank.
    return (ItemMyBankBinding)bind(component, view, R.layout.item_my_bank);
  }
}
