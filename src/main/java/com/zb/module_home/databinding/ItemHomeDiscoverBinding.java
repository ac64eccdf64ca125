/*
 * Declares the typed views of R.layout.item_home_discover (goodLayout, goodView, ivLogo and
 * roundImageView) and its three bindable variables, item, position and viewModel. The constructor
 * receives the views that a subclass mapped from the inflated layout. The inflate and bind helpers
 * go through ViewDataBinding to produce that subclass. Each getter returns its protected field as
 * stored, which is null until a setter assigns it.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.DiscoverInfo;
import com.zb.lib_base.views.GoodView;
import com.zb.module_home.R;
import com.zb.module_home.vm.FollowViewModel;

/**
 * Typed view references for R.layout.item_home_discover, one dynamic of the follow list, plus its
 * variables item, position and viewModel. ItemHomeDiscoverBindingImpl implements the setters.
 */
public abstract class ItemHomeDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goodLayout;

  @NonNull
  public final GoodView goodView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView roundImageView;

  @Bindable
  protected DiscoverInfo mItem;

  /**
   * An Integer rather than an int, so it is null when no position was set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected FollowViewModel mViewModel;

  protected ItemHomeDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout goodLayout,
      GoodView goodView,
      ImageView ivLogo,
      ImageView roundImageView) {
    // The view references are final, so each one is fixed for the binding's lifetime once the
    // constructor stores it.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodLayout = goodLayout;
    this.goodView = goodView;
    this.ivLogo = ivLogo;
    this.roundImageView = roundImageView;
  }

  public abstract void setItem(@Nullable DiscoverInfo item);

  @Nullable
  public DiscoverInfo getItem() {
    // Returns the field as it stands, which is null until it has been assigned.
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable FollowViewModel viewModel);

  @Nullable
  public FollowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_discover and returns the binding that the module's mapper creates for it,
    // cast to this type.
    return ViewDataBinding.<ItemHomeDiscoverBinding>inflateInternal(inflater, R.layout.item_home_discover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are ignored until a parent adds the
    // view.
    return ViewDataBinding.<ItemHomeDiscoverBinding>inflateInternal(inflater, R.layout.item_home_discover, null, false, component);
  }

  @NonNull
  public static ItemHomeDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_discover layout.
    return (ItemHomeDiscoverBinding)bind(component, view, R.layout.item_home_discover);
  }
}
