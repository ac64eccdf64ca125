/*
 * Declares the typed binding for the mine_feedback_detail layout. It exposes three TextViews with
 * ids (name, status and time) and two bindable variables: a FeedbackDetailViewModel and a title. A
 * concrete subclass implements their setters. Every static inflate and bind overload resolves to
 * R.layout.mine_feedback_detail and falls back to DataBindingUtil's default component.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.R;
import com.zb.module_mine.vm.FeedbackDetailViewModel;

public abstract class MineFeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected FeedbackDetailViewModel mViewModel;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes in the three text views already cast from its mapped slots. They are
   * stored once and never reassigned for the life of the binding.
   */
  protected MineFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable FeedbackDetailViewModel viewModel);

  @Nullable
  public FeedbackDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MineFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFeedbackDetailBinding>inflateInternal(inflater, R.layout.mine_feedback_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout params apply.
    return ViewDataBinding.<MineFeedbackDetailBinding>inflateInternal(inflater, R.layout.mine_feedback_detail, null, false, component);
  }

  public static MineFeedbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFeedbackDetailBinding)bind(component, view, R.layout.mine_feedback_detail);
  }
}
