/*
 * Holds the chat message row's typed views and its four layout variables: the message, the stanza
 * info, the row position and the chat view model. Subclasses supply the setters. The static
 * inflate and bind methods create instances for R.layout.item_chat, using the default binding
 * component unless one is given.
 */
package com.zb.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.HistoryMsg;
import com.zb.lib_base.model.StanzaInfo;
import com.zb.module_chat.R;
import com.zb.module_chat.vm.ChatViewModel;

/**
 * Typed view references for R.layout.item_chat, one chat message row (the other side's on the
 * left, the user's own on the right), plus its variables. ItemChatBindingImpl implements the setters.
 */
public abstract class ItemChatBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor.
   */
  @NonNull
  public final ImageView ivMineLogo;

  @NonNull
  public final ImageView ivOtherLogo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayMine;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivProgressMine;

  @NonNull
  public final ImageView ivVoiceLeft;

  @NonNull
  public final ImageView ivVoiceRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout type3LeftLinear;

  @NonNull
  public final RelativeLayout type3RightLinear;

  /**
   * The bindable variables are protected so subclass setters can write them; the public getters
   * only read them back.
   */
  @Bindable
  protected HistoryMsg mItem;

  @Bindable
  protected StanzaInfo mStanzaInfo;

  /**
   * A boxed Integer, so it can hold null when no position has been given.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * The view arguments arrive in the order the subclass pulls them from its bindings array.
   * Swapping two arguments of the same type would still compile but would wire up the wrong view.
   */
  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMineLogo,
      ImageView ivOtherLogo,
      ImageView ivPlay,
      ImageView ivPlayMine,
      ImageView ivProgress,
      ImageView ivProgressMine,
      ImageView ivVoiceLeft,
      ImageView ivVoiceRight,
      TextView tvTime,
      LinearLayout type3LeftLinear,
      RelativeLayout type3RightLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineLogo = ivMineLogo;
    this.ivOtherLogo = ivOtherLogo;
    this.ivPlay = ivPlay;
    this.ivPlayMine = ivPlayMine;
    this.ivProgress = ivProgress;
    this.ivProgressMine = ivProgressMine;
    this.ivVoiceLeft = ivVoiceLeft;
    this.ivVoiceRight = ivVoiceRight;
    this.tvTime = tvTime;
    this.type3LeftLinear = type3LeftLinear;
    this.type3RightLinear = type3RightLinear;
  }

  /**
   * Implemented by the subclass; getItem below returns the field it keeps.
   */
  public abstract void setItem(@Nullable HistoryMsg item);

  @Nullable
  public HistoryMsg getItem() {
    return mItem;
  }

  /**
   * Implemented by the subclass, like the other three setters.
   */
  public abstract void setStanzaInfo(@Nullable StanzaInfo stanzaInfo);

  @Nullable
  public StanzaInfo getStanzaInfo() {
    return mStanzaInfo;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: true attaches the row to root, and
    // false only uses root for layout parameters.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, null, false, component);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View view) {
    // Wraps a row view that was already inflated from item_chat.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_chat layout.
    return (ItemChatBinding)bind(component, view, R.layout.item_chat);
  }
}
