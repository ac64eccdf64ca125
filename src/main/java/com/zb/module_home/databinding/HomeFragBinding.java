/*
 * Declares the typed view holder for the home_frag layout. Its final fields hold six views from
 * that layout, and two bindable variables, a show-bottle flag and a HomeViewModel, are read back
 * through getters. Their setters are abstract, so a concrete subclass stores the value and updates
 * the views. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.home_frag, so a caller either inflates the layout fresh or attaches to a view
 * already inflated from it.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zb.lib_base.views.BottleTitleView;
import com.zb.module_home.R;
import com.zb.module_home.vm.HomeViewModel;

public abstract class HomeFragBinding extends ViewDataBinding {
  @NonNull
  public final BottleTitleView bottleLayout;

  @NonNull
  public final View circleView;

  @NonNull
  public final ImageView iSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Stored value of the showBottle variable; setShowBottle in the subclass writes it before
   * scheduling a rebind.
   */
  @Bindable
  protected boolean mShowBottle;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected HomeFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottleTitleView bottleLayout, View circleView, ImageView iSearch, TabLayout tabLayout,
      RelativeLayout topRelative, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottleLayout = bottleLayout;
    this.circleView = circleView;
    this.iSearch = iSearch;
    this.tabLayout = tabLayout;
    this.topRelative = topRelative;
    this.viewPage = viewPage;
  }

  public abstract void setShowBottle(boolean showBottle);

  public boolean getShowBottle() {
    return mShowBottle;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragBinding>inflateInternal(inflater, R.layout.home_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeFragBinding>inflateInternal(inflater, R.layout.home_frag, null, false, component);
  }

  /**
   * The view must have been inflated from home_frag, since the binding is resolved by that layout
   * id.
   */
  public static HomeFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragBinding)bind(component, view, R.layout.home_frag);
  }
}
