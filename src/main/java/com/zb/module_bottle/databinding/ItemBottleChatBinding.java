package com.zb.module_bottle.databinding;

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

import com.zb.lib_base.model.HistoryMsg;
import com.zb.module_bottle.R;
import com.zb.module_bottle.vm.BottleChatViewModel;

/**
 * Binding for one item_bottle_chat row. It exposes both logo image views and the time text, plus
 * the message item and chat view model variables.
 */
public abstract class ItemBottleChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMineLogo;

  @NonNull
  public final ImageView ivOtherLogo;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected HistoryMsg mItem;

  @Bindable
  protected BottleChatViewModel mViewModel;

  /**
   * The three views must come from the inflated item_bottle_chat layout. They stay fixed for the
   * life of the binding.
   */
  protected ItemBottleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMineLogo, ImageView ivOtherLogo, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineLogo = ivMineLogo;
    this.ivOtherLogo = ivOtherLogo;
    this.tvTime = tvTime;
  }

  /**
   * The setters are abstract so the implementation can mark its dirty bits and schedule a rebind.
   */
  public abstract void setItem(@Nullable HistoryMsg item);

  @Nullable
  public HistoryMsg getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable BottleChatViewModel viewModel);

  @Nullable
  public BottleChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * For a list row, pass the parent with attachToRoot false. The layout params then come from the
   * parent, but the view is not added to it.
   */
  @NonNull
  public static ItemBottleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBottleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottleChatBinding>inflateInternal(inflater, R.layout.item_bottle_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBottleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottleChatBinding>inflateInternal(inflater, R.layout.item_bottle_chat, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_bottle_chat layout.
   */
  public static ItemBottleChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBottleChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottleChatBinding)bind(component, view, R.layout.item_bottle_chat);
  }
}
