/*
 * Declares the typed view holder for the bottle_title layout, with five public ImageView fields
 * set once by the constructor and static factories. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads. Every inflate path
 * therefore ends in inflateInternal, and every bind path ends in ViewDataBinding.bind.
 */
package com.zb.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;

public abstract class BottleTitleBinding extends ViewDataBinding {
  /**
   * A subclass passes in views it has already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected BottleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackWeak, ImageView ivBg, ImageView ivBottle, ImageView ivBottleLight,
      ImageView ivFrontWeak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackWeak = ivBackWeak;
    this.ivBg = ivBg;
    this.ivBottle = ivBottle;
    this.ivBottleLight = ivBottleLight;
    this.ivFrontWeak = ivFrontWeak;
  }

  public final ImageView ivBackWeak;

  public final ImageView ivBg;

  public final ImageView ivBottle;

  public final ImageView ivBottleLight;

  public final ImageView ivFrontWeak;

  @NonNull
  public static BottleTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static BottleTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottleTitleBinding>inflateInternal(inflater, R.layout.bottle_title, root, attachToRoot, component);
  }

  @NonNull
  public static BottleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static BottleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated view comes back detached.
    return ViewDataBinding.<BottleTitleBinding>inflateInternal(inflater, R.layout.bottle_title, null, false, component);
  }

  public static BottleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static BottleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding to build for this view, and the cast
    // relies on that.
    return (BottleTitleBinding)bind(component, view, R.layout.bottle_title);
  }
}
