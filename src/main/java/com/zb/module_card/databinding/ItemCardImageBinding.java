/*
 * Base binding type for item_card_image, with no view fields and no variables. Each static inflate
 * and bind method goes through the data binding library with R.layout.item_card_image, so the
 * object returned is whatever the module's mapper supplies for that layout. The overloads without
 * a component pass the default component. The deprecated overloads take one explicitly.
 */
package com.zb.module_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_card.R;

/**
 * Base binding for R.layout.item_card_image. It has no views with ids and no variables; the
 * DataBinderMapperImpl of this module creates it for the root tag layout/item_card_image_0.
 */
public abstract class ItemCardImageBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the concrete class passes 0 because
   * nothing in this layout is observed.
   */
  protected ItemCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ItemCardImageBinding>inflateInternal(inflater, R.layout.item_card_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view, and no parent layout params are
    // applied.
    return ViewDataBinding.<ItemCardImageBinding>inflateInternal(inflater, R.layout.item_card_image, null, false, component);
  }

  @NonNull
  public static ItemCardImageBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_card_image layout.
    return (ItemCardImageBinding)bind(component, view, R.layout.item_card_image);
  }
}
