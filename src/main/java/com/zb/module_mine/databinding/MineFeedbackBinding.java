/*
 * Declares the typed binding for the mine_feedback layout. It holds the SmartRefreshLayout that
 * has an id, plus two bindable variables: a FeedbackViewModel and a title string. A concrete
 * subclass implements their setters to mark views for rebinding. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.mine_feedback, and uses
 * DataBindingUtil's default component when the caller passes none.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.module_mine.R;
import com.zb.module_mine.vm.FeedbackViewModel;

public abstract class MineFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Holds the last value passed to setViewModel. The getter returns it as is, and it is null until
   * set.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  @Bindable
  protected String mTitle;

  protected MineFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a root with attachToRoot false lets the inflater use that parent's layout params
   * without adding the view to it.
   */
  @NonNull
  public static MineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFeedbackBinding>inflateInternal(inflater, R.layout.mine_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFeedbackBinding>inflateInternal(inflater, R.layout.mine_feedback, null, false, component);
  }

  /**
   * The view must be the root of an inflated mine_feedback layout. The default component is used.
   */
  public static MineFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFeedbackBinding)bind(component, view, R.layout.mine_feedback);
  }
}
