/*
 * Declares the typed binding for the mine_wallet layout. It exposes four views as fields, one of
 * them an included back_white_layout header with its own binding. It also holds four bindable
 * variables: a WalletViewModel, title and right strings, and a WalletInfo. The static inflate and
 * bind overloads end in ViewDataBinding helpers with R.layout.mine_wallet and use the default
 * DataBindingComponent when none is given. The setters are abstract, and the concrete subclass
 * decides how each variable marks the layout for rebinding.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.WalletInfo;
import com.zb.module_mine.R;
import com.zb.module_mine.vm.WalletViewModel;

public abstract class MineWalletBinding extends ViewDataBinding {
  /**
   * This field holds the binding of the included header layout, not a plain view, and the
   * constructor registers it as a contained binding.
   */
  @NonNull
  public final BackWhiteLayoutBinding include3;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final View view5;

  @Bindable
  protected WalletViewModel mViewModel;

  @Bindable
  protected String mTitle;

  /**
   * Text for the header's right-hand slot; it is null until setRight is called.
   */
  @Bindable
  protected String mRight;

  /**
   * Account data for the layout; the getter returns the last value set, which may be null.
   */
  @Bindable
  protected WalletInfo mWalletInfo;

  protected MineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackWhiteLayoutBinding include3, RelativeLayout relativeLayout7, TextView tvBi, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include3 = include3;
    // Registering include3 as contained links it to this binding, so rebind requests from the
    // header go through this parent.
    setContainedBinding(this.include3);
    this.relativeLayout7 = relativeLayout7;
    this.tvBi = tvBi;
    this.view5 = view5;
  }

  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setRight(@Nullable String right);

  @Nullable
  public String getRight() {
    return mRight;
  }

  public abstract void setWalletInfo(@Nullable WalletInfo walletInfo);

  @Nullable
  public WalletInfo getWalletInfo() {
    return mWalletInfo;
  }

  @NonNull
  public static MineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<MineWalletBinding>inflateInternal(inflater, R.layout.mine_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching means the caller must add the returned root view itself.
    return ViewDataBinding.<MineWalletBinding>inflateInternal(inflater, R.layout.mine_wallet, null, false, component);
  }

  @NonNull
  public static MineWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a mine_wallet layout.
    return (MineWalletBinding)bind(component, view, R.layout.mine_wallet);
  }
}
