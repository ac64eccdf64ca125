/*
 * Declares the binding for the chat_frag layout: its named views, three bindable variables (a
 * ChatFragViewModel, a RecommendInfo and a MineNewsCount) with getters, and static factories that
 * inflate the layout or bind an existing view. The setters are abstract, so a subclass decides how
 * each change reaches the views. The view fields are final and set once by the constructor.
 */
package com.zb.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zb.lib_base.model.MineNewsCount;
import com.zb.lib_base.model.RecommendInfo;
import com.zb.module_chat.R;
import com.zb.module_chat.vm.ChatFragViewModel;

/**
 * The views are taken from the layout at construction and never reassigned.
 */
public abstract class ChatFragBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final LinearLayout recommendMainLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Written by the subclass setters and returned as they stand by the getters, so each getter
   * returns null until its setter runs.
   */
  @Bindable
  protected ChatFragViewModel mViewModel;

  @Bindable
  protected RecommendInfo mRecommendInfo;

  @Bindable
  protected MineNewsCount mMineNewsCount;

  protected ChatFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout coordinator, ImageView ivNews,
      LinearLayout recommendLayout, LinearLayout recommendMainLayout, TabLayout tabLayout,
      Toolbar toolbar, RelativeLayout topRelative, ViewPager viewPage) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ivNews = ivNews;
    this.recommendLayout = recommendLayout;
    this.recommendMainLayout = recommendMainLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topRelative = topRelative;
    this.viewPage = viewPage;
  }

  public abstract void setViewModel(@Nullable ChatFragViewModel viewModel);

  @Nullable
  public ChatFragViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRecommendInfo(@Nullable RecommendInfo recommendInfo);

  @Nullable
  public RecommendInfo getRecommendInfo() {
    return mRecommendInfo;
  }

  public abstract void setMineNewsCount(@Nullable MineNewsCount mineNewsCount);

  @Nullable
  public MineNewsCount getMineNewsCount() {
    return mMineNewsCount;
  }

  @NonNull
  public static ChatFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast target is fixed by R.layout.chat_frag, so that layout must map to this binding
    // type.
    return ViewDataBinding.<ChatFragBinding>inflateInternal(inflater, R.layout.chat_frag, parent, attachToParent, component);
  }

  @NonNull
  public static ChatFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving layout params for the caller to set when it attaches the
    // view.
    return ViewDataBinding.<ChatFragBinding>inflateInternal(inflater, R.layout.chat_frag, null, false, component);
  }

  public static ChatFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated chat_frag layout, or the cast cannot
    // succeed.
    return (ChatFragBinding)bind(component, view, R.layout.chat_frag);
  }
}
