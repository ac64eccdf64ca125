/*
 * Holds typed references to five views of one system-message row and the last values set for its
 * four bindable variables. The protected constructor receives the views from a subclass, whose
 * abstract setters store each variable; the getters only read the stored fields back. The static
 * inflate and bind factories produce an instance for R.layout.item_system_msg, and the shorter
 * overloads fill in the default binding component.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.StanzaInfo;
import com.zb.lib_base.model.SystemMsg;
import com.zb.module_mine.R;
import com.zb.module_mine.vm.SystemMsgViewModel;

/**
 * Typed view references for R.layout.item_system_msg, one system message row, plus its variables
 * item, stanzaInfo, position and viewModel. ItemSystemMsgBindingImpl implements the setters.
 */
public abstract class ItemSystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOtherLogo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout type3LeftLinear;

  /**
   * Bindable fields stay null until a setter or the subclass assigns them.
   */
  @Bindable
  protected SystemMsg mItem;

  @Bindable
  protected StanzaInfo mStanzaInfo;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SystemMsgViewModel mViewModel;

  /**
   * Views arrive in the order ivOtherLogo, ivPlay, ivProgress, tvTime, type3LeftLinear, so a
   * subclass must pass its mapped views in exactly this order.
   */
  protected ItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOtherLogo,
      ImageView ivPlay,
      ImageView ivProgress,
      TextView tvTime,
      LinearLayout type3LeftLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOtherLogo = ivOtherLogo;
    this.ivPlay = ivPlay;
    this.ivProgress = ivProgress;
    this.tvTime = tvTime;
    this.type3LeftLinear = type3LeftLinear;
  }

  public abstract void setItem(@Nullable SystemMsg item);

  @Nullable
  public SystemMsg getItem() {
    // Returns whatever the subclass stored in mItem, which is null before the first setItem.
    return mItem;
  }

  public abstract void setStanzaInfo(@Nullable StanzaInfo stanzaInfo);

  @Nullable
  public StanzaInfo getStanzaInfo() {
    return mStanzaInfo;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Null until a position is set, so callers that unbox it must check first.
    return mPosition;
  }

  public abstract void setViewModel(@Nullable SystemMsgViewModel viewModel);

  @Nullable
  public SystemMsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, both with
    // R.layout.item_system_msg.
    return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, null, false, component);
  }

  @NonNull
  public static ItemSystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_system_msg layout.
    return (ItemSystemMsgBinding)bind(component, view, R.layout.item_system_msg);
  }
}
