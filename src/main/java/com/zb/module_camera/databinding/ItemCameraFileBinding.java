/*
 * Declares the binding type for the item_camera_file layout. It holds no view references, only
 * three bindable variables: a FileModel item, a CameraViewModel and a nullable Integer position,
 * each with an abstract setter and a getter that returns the stored field. Instances come from the
 * static inflate or bind helpers, which pass item_camera_file to the data binding runtime and cast
 * the result.
 */
package com.zb.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.FileModel;
import com.zb.module_camera.R;
import com.zb.module_camera.vm.CameraViewModel;

public abstract class ItemCameraFileBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setItem; it may be null.
   */
  @Bindable
  protected FileModel mItem;

  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * Boxed Integer, so the position can be absent as well as 0 or more.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Passes no views to the superclass because this type declares no view fields.
   */
  protected ItemCameraFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A concrete subclass decides how item changes reach the views.
   */
  public abstract void setItem(@Nullable FileModel item);

  @Nullable
  public FileModel getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The getter hands back this same nullable value, so callers must handle null.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemCameraFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_camera_file into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemCameraFileBinding>inflateInternal(inflater, R.layout.item_camera_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemCameraFileBinding>inflateInternal(inflater, R.layout.item_camera_file, null, false, component);
  }

  public static ItemCameraFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_camera_file.
    return (ItemCameraFileBinding)bind(component, view, R.layout.item_camera_file);
  }
}
