/*
 * Declares the three bindable values of mine_select_tag and its inflate and bind entry points.
 * Values live in protected fields. The setters are abstract so a concrete binding can record dirty
 * bits and request a rebind, while the getters only return the stored field. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and each one ends in inflateInternal or
 * bind with R.layout.mine_select_tag.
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

import com.zb.module_mine.R;
import com.zb.module_mine.vm.SelectTagViewModel;

/**
 * Base binding for R.layout.mine_select_tag. It has no views with ids; its variables are the
 * title, whether the selected tags show, and the SelectTagViewModel.
 */
public abstract class MineSelectTagBinding extends ViewDataBinding {
  /**
   * Defaults to false until setShowTag is called.
   */
  @Bindable
  protected boolean mShowTag;

  @Bindable
  protected String mTitle;

  /**
   * Stays null until a view model is set, so the getter returns null before then.
   */
  @Bindable
  protected SelectTagViewModel mViewModel;

  protected MineSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the concrete binding handles storing the value and scheduling the rebind.
   */
  public abstract void setShowTag(boolean showTag);

  public boolean getShowTag() {
    // Returns the last stored value, even if the layout has not been rebound with it yet.
    return mShowTag;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable SelectTagViewModel viewModel);

  @Nullable
  public SelectTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineSelectTagBinding>inflateInternal(inflater, R.layout.mine_select_tag, root, attachToRoot, component);
  }

  @NonNull
  public static MineSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned detached and without parent layout params.
    return ViewDataBinding.<MineSelectTagBinding>inflateInternal(inflater, R.layout.mine_select_tag, null, false, component);
  }

  @NonNull
  public static MineSelectTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSelectTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mine_select_tag layout.
    return (MineSelectTagBinding)bind(component, view, R.layout.mine_select_tag);
  }
}
