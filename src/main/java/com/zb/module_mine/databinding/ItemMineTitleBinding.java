/*
 * Exposes the item_mine_title layout as a binding with four variables and no view fields: a String
 * item, a boolean isSelect, a SelectJobViewModel and an Integer position. The setters are abstract
 * and left to a subclass, while the getters return the stored fields. The static inflate and bind
 * overloads all resolve to ViewDataBinding calls for R.layout.item_mine_title, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.zb.module_mine.vm.SelectJobViewModel;

@SuppressWarnings("deprecation")
public abstract class ItemMineTitleBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  /**
   * This field is primitive, so it reads false until setIsSelect is called, while the other
   * variables start null.
   */
  @Bindable
  protected boolean mIsSelect;

  @Bindable
  protected SelectJobViewModel mViewModel;

  /**
   * It is boxed, so it stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * No views are exposed, so the constructor only forwards the observable-field count.
   */
  protected ItemMineTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setViewModel(@Nullable SelectJobViewModel viewModel);

  @Nullable
  public SelectJobViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemMineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineTitleBinding>inflateInternal(inflater, R.layout.item_mine_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach here, so the caller adds the root view.
    return ViewDataBinding.<ItemMineTitleBinding>inflateInternal(inflater, R.layout.item_mine_title, null, false, component);
  }

  public static ItemMineTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_mine_title.
    return (ItemMineTitleBinding)bind(component, view, R.layout.item_mine_title);
  }
}
