/*
 * Declares the typed binding for the mine_frag layout. A concrete subclass hands in twelve views
 * with ids once, and they are exposed as final fields. Five bindable variables are stored for the
 * layout's expressions: a MineViewModel, a boolean for new likes, a MineNewsCount, a ContactNum
 * and a MineInfo. Each setter is abstract so the subclass handles its own dirty state, and each
 * getter returns only the last stored value. Every inflate and bind overload resolves to
 * R.layout.mine_frag, using DataBindingUtil's default component when none is given.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zb.lib_base.model.ContactNum;
import com.zb.lib_base.model.MineInfo;
import com.zb.lib_base.model.MineNewsCount;
import com.zb.module_mine.R;
import com.zb.module_mine.vm.MineViewModel;

public abstract class MineFragBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View circleView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView ivBeLike;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final LinearLayout numLinear;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvBeLike;

  @NonNull
  public final ViewPager viewPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * This is a primitive, so it reads false until first set. The other variables read null until
   * set.
   */
  @Bindable
  protected boolean mHasNewBeLike;

  @Bindable
  protected MineNewsCount mMineNewsCount;

  @Bindable
  protected ContactNum mContactNum;

  @Bindable
  protected MineInfo mMineInfo;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The twelve views are stored as given and never reassigned.
   */
  protected MineFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, View circleView, RelativeLayout imageLayout, ImageView ivBeLike,
      ImageView ivImage, ImageView ivNews, LinearLayout numLinear, TabLayout tabLayout,
      Toolbar toolbar, RelativeLayout topRelative, TextView tvBeLike, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.circleView = circleView;
    this.imageLayout = imageLayout;
    this.ivBeLike = ivBeLike;
    this.ivImage = ivImage;
    this.ivNews = ivNews;
    this.numLinear = numLinear;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topRelative = topRelative;
    this.tvBeLike = tvBeLike;
    this.viewPage = viewPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like the other setters. Storing the value into mHasNewBeLike is left to the subclass,
   * because the getter only reads that field.
   */
  public abstract void setHasNewBeLike(boolean hasNewBeLike);

  public boolean getHasNewBeLike() {
    return mHasNewBeLike;
  }

  public abstract void setMineNewsCount(@Nullable MineNewsCount mineNewsCount);

  @Nullable
  public MineNewsCount getMineNewsCount() {
    return mMineNewsCount;
  }

  public abstract void setContactNum(@Nullable ContactNum contactNum);

  @Nullable
  public ContactNum getContactNum() {
    return mContactNum;
  }

  public abstract void setMineInfo(@Nullable MineInfo mineInfo);

  @Nullable
  public MineInfo getMineInfo() {
    return mMineInfo;
  }

  @NonNull
  public static MineFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params. With true, the inflated tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragBinding>inflateInternal(inflater, R.layout.mine_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<MineFragBinding>inflateInternal(inflater, R.layout.mine_frag, null, false, component);
  }

  public static MineFragBinding bind(@NonNull View view) {
    // The view must be the root of an inflated mine_frag layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragBinding)bind(component, view, R.layout.mine_frag);
  }
}
