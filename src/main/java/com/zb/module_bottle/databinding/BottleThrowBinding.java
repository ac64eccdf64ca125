/*
 * Declares the typed binding for the bottle_throw layout, which holds final references to its
 * views and bindable slots for the bottle, member, view model and several display flags. Getters
 * read the protected fields directly, while setters are left abstract, so a concrete subclass
 * decides how each change is stored and rebound. The static inflate and bind methods all end in
 * ViewDataBinding calls keyed on R.layout.bottle_throw. When no component is given, they use the
 * default DataBindingComponent.
 */
package com.zb.module_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.BottleInfo;
import com.zb.lib_base.model.MemberInfo;
import com.zb.module_bottle.R;
import com.zb.module_bottle.vm.BottleThrowViewModel;

public abstract class BottleThrowBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Marked Bindable so each slot gets an ID in BR that setVariable and notifyPropertyChanged can
   * use; for the object-typed slots, null means unset.
   */
  @Bindable
  protected BottleInfo mBottleInfo;

  @Bindable
  protected String mInfo;

  @Bindable
  protected boolean mIsBottle;

  /**
   * A boxed Integer rather than an int, so the count may be null.
   */
  @Bindable
  protected Integer mNoReadNum;

  @Bindable
  protected boolean mShowBottleTop;

  @Bindable
  protected boolean mShowBtn;

  @Bindable
  protected Integer mThrowIndex;

  @Bindable
  protected String mTitle;

  @Bindable
  protected BottleThrowViewModel mViewModel;

  @Bindable
  protected MemberInfo mMemberInfo;

  /**
   * A nested binding for an included layout, not a plain view.
   */
  public final BottleWhiteBackBinding bottleWhiteBack;

  public final LinearLayout bottomLayout;

  public final RelativeLayout contentLayout;

  public final EditText edContent;

  public final RelativeLayout firstLayout;

  public final TextView imageView3;

  public final ImageView ivBg;

  public final ImageView ivStar;

  public final ImageView ivThrow;

  public final LinearLayout linearLayout2;

  public final RelativeLayout logoLayout;

  public final RelativeLayout topLayout;

  public final TextView tvRead;

  /**
   * Receives views already located in the inflated layout, in the same order as the fields, plus
   * the count of observable local fields.
   */
  protected BottleThrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottleWhiteBackBinding bottleWhiteBack, LinearLayout bottomLayout,
      RelativeLayout contentLayout, EditText edContent, RelativeLayout firstLayout,
      TextView imageView3, ImageView ivBg, ImageView ivStar, ImageView ivThrow,
      LinearLayout linearLayout2, RelativeLayout logoLayout, RelativeLayout topLayout,
      TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottleWhiteBack = bottleWhiteBack;
    // Registering the included binding makes its pending bindings run together with this one.
    setContainedBinding(this.bottleWhiteBack);
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.edContent = edContent;
    this.firstLayout = firstLayout;
    this.imageView3 = imageView3;
    this.ivBg = ivBg;
    this.ivStar = ivStar;
    this.ivThrow = ivThrow;
    this.linearLayout2 = linearLayout2;
    this.logoLayout = logoLayout;
    this.topLayout = topLayout;
    this.tvRead = tvRead;
  }

  public abstract void setBottleInfo(@Nullable BottleInfo bottleInfo);

  @Nullable
  public BottleInfo getBottleInfo() {
    return mBottleInfo;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public abstract void setIsBottle(boolean isBottle);

  /**
   * Primitive booleans read as false until a setter is called.
   */
  public boolean getIsBottle() {
    return mIsBottle;
  }

  public abstract void setNoReadNum(@Nullable Integer noReadNum);

  @Nullable
  public Integer getNoReadNum() {
    return mNoReadNum;
  }

  public abstract void setShowBottleTop(boolean showBottleTop);

  public boolean getShowBottleTop() {
    return mShowBottleTop;
  }

  public abstract void setShowBtn(boolean showBtn);

  public boolean getShowBtn() {
    return mShowBtn;
  }

  public abstract void setThrowIndex(@Nullable Integer throwIndex);

  @Nullable
  public Integer getThrowIndex() {
    return mThrowIndex;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable BottleThrowViewModel viewModel);

  @Nullable
  public BottleThrowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMemberInfo(@Nullable MemberInfo memberInfo);

  @Nullable
  public MemberInfo getMemberInfo() {
    return mMemberInfo;
  }

  @NonNull
  public static BottleThrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottleThrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when it is false, root still
    // supplies layout parameters.
    return ViewDataBinding.<BottleThrowBinding>inflateInternal(inflater, R.layout.bottle_throw, root, attachToRoot, component);
  }

  @NonNull
  public static BottleThrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottleThrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<BottleThrowBinding>inflateInternal(inflater, R.layout.bottle_throw, null, false, component);
  }

  @NonNull
  public static BottleThrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottleThrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding the mapper builds for this view, and the cast relies on
    // that mapping.
    return (BottleThrowBinding)bind(component, view, R.layout.bottle_throw);
  }
}
