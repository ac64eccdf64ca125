package com.zb.module_register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.module_register.R;
import com.zb.module_register.vm.ImagesViewModel;

/**
 * Typed view holder for the register_images layout. Its only bindable variable is viewModel.
 */
public abstract class RegisterImagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final BackWhiteBinding includeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected ImagesViewModel mViewModel;

  protected RegisterImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imagesList, BackWhiteBinding includeLayout, TextView textView, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagesList = imagesList;
    this.includeLayout = includeLayout;
    // Registers the included back_white binding as a child, so its rebind requests go through this
    // binding.
    setContainedBinding(this.includeLayout);
    this.textView = textView;
    this.tvNext = tvNext;
  }

  /**
   * The implementation decides which dirty flag this marks. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ImagesViewModel viewModel);

  @Nullable
  public ImagesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static RegisterImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not using Android Gradle Plugin with data binding enabled.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.register_images, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RegisterImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterImagesBinding>inflateInternal(inflater, R.layout.register_images, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static RegisterImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not using Android Gradle Plugin with data binding enabled.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.register_images, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RegisterImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterImagesBinding>inflateInternal(inflater, R.layout.register_images, null, false, component);
  }

  /**
   * Expects the root of a view inflated from register_images.
   */
  public static RegisterImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not using Android Gradle Plugin with data binding enabled.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RegisterImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegisterImagesBinding)bind(component, view, R.layout.register_images);
  }
}
