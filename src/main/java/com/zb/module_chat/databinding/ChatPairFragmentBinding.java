/*
 * Creation entry points for chat_pair_fragment. The inflate overloads funnel into inflateInternal
 * with that layout id, and bind wraps a view already inflated from it.
 */
package com.zb.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_chat.R;

/**
 * Base binding for R.layout.chat_pair_fragment. It has no views with ids and no variables; the
 * DataBinderMapperImpl of this module creates it for the root tag layout/chat_pair_fragment_0.
 */
public abstract class ChatPairFragmentBinding extends ViewDataBinding {
  /**
   * Reached from the subclass constructor, which passes a local field count of 0.
   */
  protected ChatPairFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatPairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root; if false, it stays detached and only
    // borrows root's layout parameters.
    return ViewDataBinding.<ChatPairFragmentBinding>inflateInternal(inflater, R.layout.chat_pair_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatPairFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less variant that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<ChatPairFragmentBinding>inflateInternal(inflater, R.layout.chat_pair_fragment, null, false, component);
  }

  @NonNull
  public static ChatPairFragmentBinding bind(@NonNull View view) {
    // Default-component shortcut for the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPairFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated chat_pair_fragment layout.
    return (ChatPairFragmentBinding)bind(component, view, R.layout.chat_pair_fragment);
  }
}
