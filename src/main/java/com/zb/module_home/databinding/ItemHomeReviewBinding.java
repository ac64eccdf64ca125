package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.Review;
import com.zb.module_home.R;
import com.zb.module_home.vm.DiscoverDetailViewModel;

/**
 * Binding for the item_home_review layout. Besides its three variables, it exposes ivLogo as a
 * field so callers can reach that image view directly.
 */
public abstract class ItemHomeReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @Bindable
  protected Review mItem;

  @Bindable
  protected Integer mPosition;

  /**
   * All three variables are nullable objects and read null until their setters run.
   */
  @Bindable
  protected DiscoverDetailViewModel mViewModel;

  /**
   * ivLogo comes from the mapped views and is fixed for the binding's lifetime.
   */
  protected ItemHomeReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }

  public abstract void setItem(@Nullable Review item);

  @Nullable
  public Review getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable DiscoverDetailViewModel viewModel);

  @Nullable
  public DiscoverDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With a null root nothing is attached, whatever
   * attachToRoot says, and no parent layout params apply.
   */
  @NonNull
  public static ItemHomeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the binding layout using a DataBindingComponent passed as an Object.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The view group to which the root will be added.
   * @param attachToRoot Whether the {@code root} parameter will have the inflated binding layout
   *                     attached to it.
   * @param component The data binding component.
   * @return The corresponding binding instance for the
   *         {@code item_home_review} layout file.
   */
  @Deprecated
  @NonNull
  public static ItemHomeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeReviewBinding>inflateInternal(inflater, R.layout.item_home_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static ItemHomeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the binding layout using a DataBindingComponent passed as an Object.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The data binding component.
   * @return The corresponding binding instance for the
   *         {@code item_home_review} layout file.
   */
  @Deprecated
  @NonNull
  public static ItemHomeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeReviewBinding>inflateInternal(inflater, R.layout.item_home_review, null, false, component);
  }

  /**
   * The view must be the root of an item_home_review layout, because the binding is looked up by
   * that layout id.
   */
  @NonNull
  public static ItemHomeReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using a DataBindingComponent passed as an Object.
   *
   * @param view The view for which a binding should be created.
   * @param component The data binding component.
   * @return The corresponding binding instance for the
   *         {@code item_home_review} layout file.
   */
  @Deprecated
  @NonNull
  public static ItemHomeReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup by this layout id yields this binding type.
    return (ItemHomeReviewBinding)bind(component, view, R.layout.item_home_review);
  }
}
