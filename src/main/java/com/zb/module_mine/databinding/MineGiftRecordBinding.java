/*
 * Declares the typed binding for the mine_gift_record layout, holding four bindable variables and
 * final references to the views the layout gives ids to, including a nested
 * BackWhiteLayoutBinding. The setters are abstract, so the concrete subclass decides how each
 * assignment schedules a view refresh, while the getters just return the stored field. Every
 * static inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with this
 * layout's id, and the short forms supply DataBindingUtil's default component.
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

import com.zb.lib_base.model.WalletInfo;
import com.zb.module_mine.R;
import com.zb.module_mine.vm.GiftRecordViewModel;

public abstract class MineGiftRecordBinding extends ViewDataBinding {
  @Bindable
  protected GiftRecordViewModel mViewModel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRight;

  @Bindable
  protected WalletInfo mWalletInfo;

  public final BackWhiteLayoutBinding include3;

  public final LinearLayout linearLayout;

  public final RelativeLayout relativeLayout8;

  public final TextView tvBi;

  public final View view5;

  protected MineGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackWhiteLayoutBinding include3, LinearLayout linearLayout, RelativeLayout relativeLayout8,
      TextView tvBi, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include3 = include3;
    // Links the included layout's binding to this one as its container; it runs after the field is
    // assigned so the registered binding is the stored one.
    setContainedBinding(this.include3);
    this.linearLayout = linearLayout;
    this.relativeLayout8 = relativeLayout8;
    this.tvBi = tvBi;
    this.view5 = view5;
  }

  public abstract void setViewModel(@Nullable GiftRecordViewModel viewModel);

  @Nullable
  public GiftRecordViewModel getViewModel() {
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
  public static MineGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this form and the four-argument form end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineGiftRecordBinding>inflateInternal(inflater, R.layout.mine_gift_record, root, attachToRoot, component);
  }

  @NonNull
  public static MineGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root view is returned without
    // being added to any ViewGroup.
    return ViewDataBinding.<MineGiftRecordBinding>inflateInternal(inflater, R.layout.mine_gift_record, null, false, component);
  }

  public static MineGiftRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineGiftRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from mine_gift_record, since bind looks the
    // binding up by that layout id.
    return (MineGiftRecordBinding)bind(component, view, R.layout.mine_gift_record);
  }
}
