/*
 * Exposes the card_member_video layout's three id-bearing views (an ImageView, a NestedScrollView
 * and a SmartRefreshLayout) plus one bindable MemberVideoViewModel. The constructor fixes the
 * views. The view model is stored through an abstract setter and returned by getViewModel. The
 * static inflate overloads build the tree from R.layout.card_member_video, and bind wraps an
 * existing one.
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
import com.zb.module_card.vm.MemberVideoViewModel;

public abstract class CardMemberVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final NestedScrollView noNetLinear;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Null until a view model is assigned; getViewModel returns it as is.
   */
  @Bindable
  protected MemberVideoViewModel mViewModel;

  /**
   * Views are taken in the mapping's order, and the local field count is passed on to
   * ViewDataBinding.
   */
  protected CardMemberVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, NestedScrollView noNetLinear, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.noNetLinear = noNetLinear;
    this.refresh = refresh;
  }

  /**
   * Abstract; a concrete subclass decides how the model reaches these views.
   */
  public abstract void setViewModel(@Nullable MemberVideoViewModel viewModel);

  @Nullable
  public MemberVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CardMemberVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardMemberVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.card_member_video and returns its binding, typed as this
    // class.
    return ViewDataBinding.<CardMemberVideoBinding>inflateInternal(inflater, R.layout.card_member_video, root, attachToRoot, component);
  }

  @NonNull
  public static CardMemberVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the root stays detached without layout parameters.
   */
  @Deprecated
  @NonNull
  public static CardMemberVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardMemberVideoBinding>inflateInternal(inflater, R.layout.card_member_video, null, false, component);
  }

  /**
   * Wraps an already inflated card_member_video tree, using the default component.
   */
  public static CardMemberVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMemberVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardMemberVideoBinding)bind(component, view, R.layout.card_member_video);
  }
}
