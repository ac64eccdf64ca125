/*
 * Supplies typed creation for the chat_main layout. The four inflate overloads all reach
 * inflateInternal with R.layout.chat_main, and the two bind overloads wrap a view that is already
 * inflated.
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
 * Base binding for R.layout.chat_main. It has no views with ids and no variables; the
 * DataBinderMapperImpl of this module creates it for the root tag layout/chat_main_0.
 */
public abstract class ChatMainBinding extends ViewDataBinding {
  /**
   * Protected: instances come from the subclass or from the factory methods below.
   */
  protected ChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the view to root; false lets root only provide layout parameters.
    return ViewDataBinding.<ChatMainBinding>inflateInternal(inflater, R.layout.chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same path as the next overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached anywhere.
    return ViewDataBinding.<ChatMainBinding>inflateInternal(inflater, R.layout.chat_main, null, false, component);
  }

  @NonNull
  public static ChatMainBinding bind(@NonNull View view) {
    // Uses the default component for the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated chat_main layout.
    return (ChatMainBinding)bind(component, view, R.layout.chat_main);
  }
}
