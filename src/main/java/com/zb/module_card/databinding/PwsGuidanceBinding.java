/*
 * Base type for the guidance popup layout binding. It exposes four views as public fields
 * (cardRelative, imageView2, ivSuperLike and textView) and two bindable variables, a position and
 * a BasePopupWindow. Each inflate overload and each bind overload without a component fills in the
 * default binding component and delegates to the overload that takes one, always with
 * R.layout.pws_guidance.
 */
package com.zb.module_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.windows.BasePopupWindow;
import com.zb.module_card.R;

public abstract class PwsGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardRelative;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivSuperLike;

  @NonNull
  public final TextView textView;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BasePopupWindow mPw;

  /**
   * The views are passed in by the implementation after it maps the inflated layout; this
   * constructor only stores them.
   */
  protected PwsGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardRelative, ImageView imageView2, ImageView ivSuperLike, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRelative = cardRelative;
    this.imageView2 = imageView2;
    this.ivSuperLike = ivSuperLike;
    this.textView = textView;
  }

  /**
   * Implementations store the position and schedule a rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Implementations store the popup and schedule a rebind.
   */
  public abstract void setPw(@Nullable BasePopupWindow pw);

  @Nullable
  public BasePopupWindow getPw() {
    return mPw;
  }

  @NonNull
  public static PwsGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the guidance layout and returns its binding; root and attachToRoot decide where the
    // new views are attached.
    return ViewDataBinding.<PwsGuidanceBinding>inflateInternal(inflater, R.layout.pws_guidance, root, attachToRoot, component);
  }

  @NonNull
  public static PwsGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsGuidanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<PwsGuidanceBinding>inflateInternal(inflater, R.layout.pws_guidance, null, false, component);
  }

  @NonNull
  public static PwsGuidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwsGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.pws_guidance; the cast assumes that layout.
    return (PwsGuidanceBinding)bind(component, view, R.layout.pws_guidance);
  }
}
