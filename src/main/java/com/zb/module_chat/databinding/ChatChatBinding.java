/*
 * Data-binding class for the chat_chat layout. It holds final references to the layout's views and
 * four bindable variables: a view model, text content, and voice and emoji flags. Their setters
 * are abstract and left to a concrete subclass. Static inflate methods create an instance by
 * inflating the layout, and bind methods attach to an existing view. The deprecated overloads take
 * an explicit binding component, while the others pass the default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.lib_base.emojj.EmojiEditText;
import com.zb.module_chat.R;
import com.zb.module_chat.vm.ChatViewModel;

/**
 * Each view field is final and assigned exactly once, in the constructor.
 */
public abstract class ChatChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioBtn;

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
  public final ImageView ivVoiceKeyboard;

  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvSpeak;

  /**
   * The getters only return these fields; storing new values is left to the abstract setters
   * below.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  @Bindable
  protected String mContent;

  @Bindable
  protected boolean mIsVoice;

  @Bindable
  protected boolean mIsEmoji;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is copied into the
   * public field of the same name.
   */
  protected ChatChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioBtn, LinearLayout bottomLayout, LinearLayout btnLinear,
      RecyclerView chatList, EmojiEditText edContent, RecyclerView emojiList,
      ImageView ivVoiceKeyboard, RelativeLayout mainRelative, SmartRefreshLayout refresh,
      RelativeLayout relativeLayout3, TextView tvSpeak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBtn = audioBtn;
    this.bottomLayout = bottomLayout;
    this.btnLinear = btnLinear;
    this.chatList = chatList;
    this.edContent = edContent;
    this.emojiList = emojiList;
    this.ivVoiceKeyboard = ivVoiceKeyboard;
    this.mainRelative = mainRelative;
    this.refresh = refresh;
    this.relativeLayout3 = relativeLayout3;
    this.tvSpeak = tvSpeak;
  }

  /**
   * Abstract, so the concrete binding decides how the new value is stored.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setIsVoice(boolean isVoice);

  /**
   * Returns false until a value has been stored, since a boolean field defaults to false.
   */
  public boolean getIsVoice() {
    return mIsVoice;
  }

  public abstract void setIsEmoji(boolean isEmoji);

  public boolean getIsEmoji() {
    return mIsEmoji;
  }

  @NonNull
  public static ChatChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.chat_chat under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ChatChatBinding>inflateInternal(inflater, R.layout.chat_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ChatChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the new view is left unattached to any
    // container.
    return ViewDataBinding.<ChatChatBinding>inflateInternal(inflater, R.layout.chat_chat, null, false, component);
  }

  public static ChatChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated chat_chat layout, and the generic result
    // is cast to this type.
    return (ChatChatBinding)bind(component, view, R.layout.chat_chat);
  }
}
