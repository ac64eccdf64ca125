/*
 * Exposes the three id-bearing views of the card_member_discover layout, an ImageView, a
 * NestedScrollView and a SmartRefreshLayout, together with one bindable MemberDiscoverViewModel.
 * The views are fixed by the constructor; the view model is stored through an abstract setter and
 * read back by getViewModel. The static inflate overloads create the tree from
 * R.layout.card_member_discover, and bind wraps a tree that already exists.
 */
package com.zb.module_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.module_card.R;
import com.zb.module_card.vm.MemberDiscoverViewModel;

public abstract class CardMemberDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final NestedScrollView noNetLinear;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Stays null until a view model is assigned, so code reading it through getViewModel must allow
   * for null.
   */
  @Bindable
  protected MemberDiscoverViewModel mViewModel;

  /**
   * The three views arrive in the order the layout mapping supplies them, and _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected CardMemberDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, NestedScrollView noNetLinear, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.noNetLinear = noNetLinear;
    this.refresh = refresh;
  }

  /**
   * Abstract; the subclass decides how the view model reaches the views in this layout.
   */
  public abstract void setViewModel(@Nullable MemberDiscoverViewModel viewModel);

  @Nullable
  public MemberDiscoverViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component; with attachToRoot false, root only lends
   * layout parameters.
   */
  @NonNull
  public static CardMemberDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMemberDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardMemberDiscoverBinding>inflateInternal(inflater, R.layout.card_member_discover, root, attachToRoot, component);
  }

  @NonNull
  public static CardMemberDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMemberDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached.
    return ViewDataBinding.<CardMemberDiscoverBinding>inflateInternal(inflater, R.layout.card_member_discover, null, false, component);
  }

  /**
   * Wraps an already inflated card_member_discover tree, using the default component.
   */
  public static CardMemberDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMemberDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardMemberDiscoverBinding)bind(component, view, R.layout.card_member_discover);
  }
}
