/*
 * Declares the view holder for good_layout, with three public ImageView fields set once by the
 * constructor and static inflate and bind factories. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * inflateInternal or ViewDataBinding.bind with good_layout's layout id.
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

public abstract class GoodLayoutBinding extends ViewDataBinding {
  /**
   * The three views arrive already located by a subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected GoodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircle, ImageView ivLike, ImageView ivUnLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.ivLike = ivLike;
    this.ivUnLike = ivUnLike;
  }

  public final ImageView ivCircle;

  public final ImageView ivLike;

  public final ImageView ivUnLike;

  @NonNull
  public static GoodLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static GoodLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodLayoutBinding>inflateInternal(inflater, R.layout.good_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static GoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container, the inflated view is returned detached.
    return ViewDataBinding.<GoodLayoutBinding>inflateInternal(inflater, R.layout.good_layout, null, false, component);
  }

  public static GoodLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static GoodLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the mapper builds, so the cast matches its result.
    return (GoodLayoutBinding)bind(component, view, R.layout.good_layout);
  }
}
