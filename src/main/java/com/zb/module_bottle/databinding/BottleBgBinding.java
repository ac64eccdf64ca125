/*
 * Exposes the fifteen image views of the bottle_bg layout as final fields and offers static
 * factories that either inflate that layout or attach to an already inflated view. The layout has
 * no bindable variables, so a caller gets only view references. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the actual work with the bottle_bg layout id.
 */
package com.zb.module_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_bottle.R;

public abstract class BottleBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bl;

  @NonNull
  public final ImageView deng;

  @NonNull
  public final ImageView dg;

  @NonNull
  public final ImageView fsxq;

  @NonNull
  public final ImageView hdQ;

  @NonNull
  public final ImageView hdS;

  @NonNull
  public final ImageView ivBottle;

  @NonNull
  public final ImageView ivWang;

  @NonNull
  public final ImageView ivWangBack;

  @NonNull
  public final ImageView jg;

  @NonNull
  public final ImageView lsxq;

  @NonNull
  public final ImageView plp;

  @NonNull
  public final ImageView plpD;

  @NonNull
  public final ImageView xx;

  @NonNull
  public final ImageView yinying;

  /**
   * Receives views the subclass has already looked up; each field is assigned once here and keeps
   * that reference for the binding's life.
   */
  protected BottleBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bl, ImageView deng, ImageView dg, ImageView fsxq, ImageView hdQ, ImageView hdS,
      ImageView ivBottle, ImageView ivWang, ImageView ivWangBack, ImageView jg, ImageView lsxq,
      ImageView plp, ImageView plpD, ImageView xx, ImageView yinying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bl = bl;
    this.deng = deng;
    this.dg = dg;
    this.fsxq = fsxq;
    this.hdQ = hdQ;
    this.hdS = hdS;
    this.ivBottle = ivBottle;
    this.ivWang = ivWang;
    this.ivWangBack = ivWangBack;
    this.jg = jg;
    this.lsxq = lsxq;
    this.plp = plp;
    this.plpD = plpD;
    this.xx = xx;
    this.yinying = yinying;
  }

  /**
   * attachToRoot follows LayoutInflater rules: with a non-null root and true the inflated tree is
   * added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static BottleBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottleBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottleBgBinding>inflateInternal(inflater, R.layout.bottle_bg, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere and the caller must
   * add it to a container.
   */
  @NonNull
  public static BottleBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottleBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottleBgBinding>inflateInternal(inflater, R.layout.bottle_bg, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of a bottle_bg layout.
   */
  @NonNull
  public static BottleBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottleBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottleBgBinding)bind(component, view, R.layout.bottle_bg);
  }
}
