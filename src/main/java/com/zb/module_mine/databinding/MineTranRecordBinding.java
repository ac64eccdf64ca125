/*
 * Declares the typed binding for the mine_tran_record layout. It exposes the SmartRefreshLayout as
 * the public field refresh and holds a TranRecordViewModel and a title string as bindable
 * variables. Every inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.mine_tran_record and falls back to the default DataBindingComponent. The concrete
 * subclass implements the abstract setters and marks the binding dirty; the getters only return
 * the stored fields.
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
import com.zb.module_mine.vm.TranRecordViewModel;

public abstract class MineTranRecordBinding extends ViewDataBinding {
  /**
   * This field is final and non-null, and the constructor assigns it once from the view found in
   * the inflated tree.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected TranRecordViewModel mViewModel;

  /**
   * Title text for the screen; it stays null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  protected MineTranRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable TranRecordViewModel viewModel);

  @Nullable
  public TranRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MineTranRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineTranRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTranRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<MineTranRecordBinding>inflateInternal(inflater, R.layout.mine_tran_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineTranRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching means the caller must add the returned root view itself.
    return ViewDataBinding.<MineTranRecordBinding>inflateInternal(inflater, R.layout.mine_tran_record, null, false, component);
  }

  @NonNull
  public static MineTranRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTranRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a mine_tran_record layout.
    return (MineTranRecordBinding)bind(component, view, R.layout.mine_tran_record);
  }
}
