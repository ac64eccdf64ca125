/*
 * Declares the bindable state for the R.layout.item_tab row: a selection flag, the item text, a
 * position and a SelectTagViewModel. Getters are defined here, while the setters are left abstract
 * for a subclass that updates the views. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding using DataBindingUtil's default component. The overloads that
 * take an explicit component are marked deprecated.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.R;
import com.zb.module_mine.vm.SelectTagViewModel;

public abstract class ItemTabBinding extends ViewDataBinding {
  @Bindable
  protected boolean mIsSelect;

  @Bindable
  protected String mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SelectTagViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged as the number of observable fields the
   * subclass registers.
   */
  protected ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setItem(String item);

  public String getItem() {
    return mItem;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(SelectTagViewModel viewModel);

  public SelectTagViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, root, attachToRoot, component);
  }

  public static ItemTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the row's root is returned detached.
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, null, false, component);
  }

  public static ItemTabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabBinding bind(View view, Object component) {
    // Binds an already inflated view to R.layout.item_tab and casts the result to this type.
    return (ItemTabBinding)bind(component, view, R.layout.item_tab);
  }
}
