/*
 * Wraps the card_main layout, whose only exposed view is the FrameLayout tvCard, and declares no
 * bindable variables. The inflate overloads build the tree from R.layout.card_main; the forms that
 * take no component fall back to DataBindingUtil.getDefaultComponent(). bind attaches to a tree
 * already inflated from that layout.
 */
package com.zb.module_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_card.R;

public abstract class CardMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tvCard;

  /**
   * Keeps the FrameLayout taken from its slot in the view mapping; the local field count is passed
   * straight to ViewDataBinding.
   */
  protected CardMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tvCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCard = tvCard;
  }

  @NonNull
  public static CardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardMainBinding>inflateInternal(inflater, R.layout.card_main, root, attachToRoot, component);
  }

  @NonNull
  public static CardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root carries no layout parameters until a
    // caller places it in a container.
    return ViewDataBinding.<CardMainBinding>inflateInternal(inflater, R.layout.card_main, null, false, component);
  }

  public static CardMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against R.layout.card_main and casts the result to this type.
    return (CardMainBinding)bind(component, view, R.layout.card_main);
  }
}
