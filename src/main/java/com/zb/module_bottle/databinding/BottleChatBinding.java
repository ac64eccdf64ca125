/*
 * Declares a binding for the bottle_chat screen. It exposes the chat list, emoji list, input
 * field, refresh container and several containers as final view fields, plus three bindable
 * variables: a chat view model, a nick string and an emoji flag. Getters return whatever the
 * protected fields hold, while the setters are abstract and left to the subclass that drives
 * rebinding. Static inflate and bind overloads create the binding from the bottle_chat layout or
 * attach it to an existing view.
 */
package com.zb.module_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.lib_base.emojj.EmojiEditText;
import com.zb.module_bottle.R;
import com.zb.module_bottle.vm.BottleChatViewModel;

public abstract class BottleChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnLinear;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final EmojiEditText edContent;

  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Null until a caller supplies a model through setViewModel.
   */
  @Bindable
  protected BottleChatViewModel mViewModel;

  /**
   * Nullable text with no default here, so it reads null before setNick is called.
   */
  @Bindable
  protected String mNick;

  /**
   * A primitive that starts false until setIsEmoji is called, so it can never be null.
   */
  @Bindable
  protected boolean mIsEmoji;

  /**
   * View references come from the subclass in this fixed order; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected BottleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout btnLinear, RecyclerView chatList,
      EmojiEditText edContent, RecyclerView emojiList, RelativeLayout mainRelative,
      SmartRefreshLayout refresh, RelativeLayout relativeLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnLinear = btnLinear;
    this.chatList = chatList;
    this.edContent = edContent;
    this.emojiList = emojiList;
    this.mainRelative = mainRelative;
    this.refresh = refresh;
    this.relativeLayout3 = relativeLayout3;
  }

  @Nullable
  public BottleChatViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BottleChatViewModel viewModel);

  @Nullable
  public String getNick() {
    return mNick;
  }

  public abstract void setNick(@Nullable String nick);

  public boolean getIsEmoji() {
    return mIsEmoji;
  }

  public abstract void setIsEmoji(boolean isEmoji);

  /**
   * With a non-null root and attachToRoot false, root only provides layout parameters and the tree
   * is not added to it.
   */
  @NonNull
  public static BottleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottleChatBinding>inflateInternal(inflater, R.layout.bottle_chat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static BottleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottleChatBinding>inflateInternal(inflater, R.layout.bottle_chat, null, false, component);
  }

  /**
   * The view passed in is expected to be the root inflated from bottle_chat.
   */
  @NonNull
  public static BottleChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottleChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottleChatBinding)bind(component, view, R.layout.bottle_chat);
  }
}
