package com.zb.module_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.BottleInfo;
import com.zb.module_bottle.R;
import com.zb.module_bottle.vm.BottleListViewModel;

/**
 * Binding for one item_bottle row. Besides the item and the list view model, it carries the row
 * position that the click handler hands back.
 */
public abstract class ItemBottleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNum;

  @Bindable
  protected BottleInfo mItem;

  @Bindable
  protected BottleListViewModel mViewModel;

  /**
   * The position is boxed, so it may be null. It is passed unchanged to the view model when the
   * row is clicked.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The three views must come from the inflated item_bottle layout. They stay fixed for the life
   * of the binding.
   */
  protected ItemBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvNick, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
  }

  /**
   * The setters are abstract so the implementation can mark its own dirty bits and, for the item,
   * observe it for property changes.
   */
  public abstract void setItem(@Nullable BottleInfo item);

  @Nullable
  public BottleInfo getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable BottleListViewModel viewModel);

  @Nullable
  public BottleListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * For a list row, pass the parent with attachToRoot false. The layout params then come from the
   * parent, but the view is not added to it.
   */
  @NonNull
  public static ItemBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottleBinding>inflateInternal(inflater, R.layout.item_bottle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottleBinding>inflateInternal(inflater, R.layout.item_bottle, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_bottle layout.
   */
  public static ItemBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBottleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottleBinding)bind(component, view, R.layout.item_bottle);
  }
}
