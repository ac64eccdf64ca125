/*
 * Declares the binding contract for the mine_notice layout: seven Switch views fixed at
 * construction, plus viewModel and title variables. A subclass supplies the setters; the getters
 * here only return the stored fields. Static inflate and bind overloads create or attach a binding
 * through ViewDataBinding, using the default DataBindingComponent when none is given.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.R;
import com.zb.module_mine.vm.NoticeViewModel;

public abstract class MineNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchBeFollow;

  @NonNull
  public final Switch switchBeGood;

  @NonNull
  public final Switch switchBeLike;

  @NonNull
  public final Switch switchBeReview;

  @NonNull
  public final Switch switchBeReward;

  @NonNull
  public final Switch switchBeSuperLike;

  @NonNull
  public final Switch switchChat;

  /**
   * Read by the getters below and assigned only through the abstract setters a subclass provides.
   */
  @Bindable
  protected NoticeViewModel mViewModel;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the switches must arrive in the parameter
   * order shown.
   */
  protected MineNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchBeFollow, Switch switchBeGood, Switch switchBeLike, Switch switchBeReview,
      Switch switchBeReward, Switch switchBeSuperLike, Switch switchChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBeFollow = switchBeFollow;
    this.switchBeGood = switchBeGood;
    this.switchBeLike = switchBeLike;
    this.switchBeReview = switchBeReview;
    this.switchBeReward = switchBeReward;
    this.switchBeSuperLike = switchBeSuperLike;
    this.switchChat = switchChat;
  }

  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * All inflate overloads end in inflateInternal with R.layout.mine_notice; the variants without a
   * component use DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static MineNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MineNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineNoticeBinding>inflateInternal(inflater, R.layout.mine_notice, root, attachToRoot, component);
  }

  @NonNull
  public static MineNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MineNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineNoticeBinding>inflateInternal(inflater, R.layout.mine_notice, null, false, component);
  }

  /**
   * Attaches to an already inflated view, and the cast expects that view to come from mine_notice.
   */
  public static MineNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MineNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineNoticeBinding)bind(component, view, R.layout.mine_notice);
  }
}
