/*
 * Declares the binding for the pws_super_like layout. It exposes eleven view references: a
 * LinearLayout, six star images, two super-like images and two RelativeLayouts. It also holds six
 * bindable variables: two head strings, a pair flag, two Integer sex values and a SuperLikePW. The
 * subclass locates the views and passes them positionally to the constructor, which only stores
 * them. Each variable has a getter reading its protected field and an abstract setter left to the
 * subclass. Static inflate and bind methods create instances from R.layout.pws_super_like or from
 * an existing root view.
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
import com.zb.lib_base.windows.SuperLikePW;

public abstract class PwsSuperLikeBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so the references never change
   * for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout imageLinear;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView ivStar6;

  @NonNull
  public final ImageView ivSuperLike1;

  @NonNull
  public final ImageView ivSuperLike2;

  @NonNull
  public final RelativeLayout mineLayout;

  @NonNull
  public final RelativeLayout otherLayout;

  /**
   * Holds null until setMyHead is called, as does mOtherHead.
   */
  @Bindable
  protected String mMyHead;

  @Bindable
  protected String mOtherHead;

  /**
   * A primitive, so it reads false until setIsPair is called, unlike the other variables, which
   * start as null.
   */
  @Bindable
  protected boolean mIsPair;

  /**
   * Boxed Integer, so the value can be null when never set. Code that unboxes it must handle that
   * case.
   */
  @Bindable
  protected Integer mMySex;

  @Bindable
  protected Integer mOtherSex;

  /**
   * Read back through getPw. Only the subclass setter writes it.
   */
  @Bindable
  protected SuperLikePW mPw;

  /**
   * The parameters are positional: the subclass must pass the views in exactly this order, or
   * fields of the same type would silently swap.
   */
  protected PwsSuperLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageLinear, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3,
      ImageView ivStar4, ImageView ivStar5, ImageView ivStar6, ImageView ivSuperLike1,
      ImageView ivSuperLike2, RelativeLayout mineLayout, RelativeLayout otherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLinear = imageLinear;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivStar6 = ivStar6;
    this.ivSuperLike1 = ivSuperLike1;
    this.ivSuperLike2 = ivSuperLike2;
    this.mineLayout = mineLayout;
    this.otherLayout = otherLayout;
  }

  /**
   * Each abstract setter is expected to store its value and schedule a rebind, the same pattern
   * the other bindings here follow.
   */
  public abstract void setMyHead(String myHead);

  public String getMyHead() {
    return mMyHead;
  }

  public abstract void setOtherHead(String otherHead);

  public String getOtherHead() {
    return mOtherHead;
  }

  public abstract void setIsPair(boolean isPair);

  /**
   * Named with a get prefix rather than is, so callers must use getIsPair.
   */
  public boolean getIsPair() {
    return mIsPair;
  }

  public abstract void setMySex(Integer mySex);

  public Integer getMySex() {
    return mMySex;
  }

  public abstract void setOtherSex(Integer otherSex);

  public Integer getOtherSex() {
    return mOtherSex;
  }

  public abstract void setPw(SuperLikePW pw);

  public SuperLikePW getPw() {
    return mPw;
  }

  @NonNull
  public static PwsSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The layout is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwsSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pws_super_like and returns the binding created for it.
    return ViewDataBinding.<PwsSuperLikeBinding>inflateInternal(inflater, R.layout.pws_super_like, root, attachToRoot, component);
  }

  @NonNull
  public static PwsSuperLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwsSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent, so the caller must attach it.
    return ViewDataBinding.<PwsSuperLikeBinding>inflateInternal(inflater, R.layout.pws_super_like, null, false, component);
  }

  public static PwsSuperLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwsSuperLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a pws_super_like layout, since the lookup is keyed on that
    // layout id.
    return (PwsSuperLikeBinding)bind(component, view, R.layout.pws_super_like);
  }
}
