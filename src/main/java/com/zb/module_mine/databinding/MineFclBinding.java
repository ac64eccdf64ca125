/*
 * Declares the binding type for the mine_fcl layout: the included back bar binding, the refresh
 * container, and four bindable variables (view model, title, no-data flag, position). The setters
 * are abstract, so an implementation must record each change and schedule a rebind, while the
 * getters simply return the stored fields. The static inflate and bind methods create an instance
 * from a LayoutInflater or attach one to an existing view, using the default binding component
 * when none is given.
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
import com.zb.module_mine.vm.FCLViewModel;

public abstract class MineFclBinding extends ViewDataBinding {
  @NonNull
  public final BackBlackLayoutBinding layout_2;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * These fields are written only by the implementation's setters and read back by the getters
   * below.
   */
  @Bindable
  protected FCLViewModel mViewModel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mNoData;

  @Bindable
  protected Integer mPosition;

  /**
   * The included back bar binding is registered as contained, so its bindings are executed and
   * invalidated together with this one.
   */
  protected MineFclBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBlackLayoutBinding layout_2, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout_2;
    setContainedBinding(this.layout_2);
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable FCLViewModel viewModel);

  @Nullable
  public FCLViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setNoData(boolean noData);

  public boolean getNoData() {
    return mNoData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static MineFclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below accepts an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the mine_fcl layout and returns the binding typed to this class.
    return ViewDataBinding.<MineFclBinding>inflateInternal(inflater, R.layout.mine_fcl, root, attachToRoot, component);
  }

  @NonNull
  public static MineFclBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFclBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFclBinding>inflateInternal(inflater, R.layout.mine_fcl, null, false, component);
  }

  @NonNull
  public static MineFclBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFclBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really was inflated from mine_fcl; otherwise the returned binding
    // is of a different type.
    return (MineFclBinding)bind(component, view, R.layout.mine_fcl);
  }
}
