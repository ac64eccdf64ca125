/*
 * Declares the view holder for item_ad, with seven public view fields set once by the constructor
 * and six bindable variables: four String and two Integer. Each variable has a concrete getter
 * that returns its protected field and an abstract setter, so a subclass decides how storing a
 * value leads to a rebind. Static inflate and bind overloads create or attach the binding. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package com.zb.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;

public abstract class ItemAdBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mContent;

  /**
   * Integer rather than int, so null is possible and callers that unbox getType or getSex must
   * allow for it.
   */
  @Bindable
  protected Integer mType;

  @Bindable
  protected String mOtherHead;

  @Bindable
  protected String mMyHead;

  @Bindable
  protected Integer mSex;

  /**
   * Receives seven views already located by a subclass, in alphabetical order of their field
   * names.
   */
  protected ItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOther, ImageView ivVipBg, RelativeLayout mineLayout, RelativeLayout myLogoLayout,
      RelativeLayout otherLayout, LinearLayout type3Layout, RelativeLayout vip4Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOther = ivOther;
    this.ivVipBg = ivVipBg;
    this.mineLayout = mineLayout;
    this.myLogoLayout = myLogoLayout;
    this.otherLayout = otherLayout;
    this.type3Layout = type3Layout;
    this.vip4Layout = vip4Layout;
  }

  /**
   * No concrete setter exists here; a subclass implementation is the only path that updates
   * mTitle.
   */
  public abstract void setTitle(String title);

  /**
   * Returns the stored field directly, without running pending bindings.
   */
  public String getTitle() {
    return mTitle;
  }

  public abstract void setContent(String content);

  public String getContent() {
    return mContent;
  }

  public abstract void setType(Integer type);

  public Integer getType() {
    return mType;
  }

  public abstract void setOtherHead(String otherHead);

  public String getOtherHead() {
    return mOtherHead;
  }

  public abstract void setMyHead(String myHead);

  public String getMyHead() {
    return mMyHead;
  }

  public abstract void setSex(Integer sex);

  public Integer getSex() {
    return mSex;
  }

  public final ImageView ivOther;

  public final ImageView ivVipBg;

  public final RelativeLayout mineLayout;

  public final RelativeLayout myLogoLayout;

  public final RelativeLayout otherLayout;

  public final LinearLayout type3Layout;

  public final RelativeLayout vip4Layout;

  @NonNull
  public static ItemAdBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemAdBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdBinding>inflateInternal(inflater, R.layout.item_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAdBinding>inflateInternal(inflater, R.layout.item_ad, null, false, component);
  }

  public static ItemAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_ad layout id selects the binding the mapper builds, and the cast relies on that.
    return (ItemAdBinding)bind(component, view, R.layout.item_ad);
  }
}
