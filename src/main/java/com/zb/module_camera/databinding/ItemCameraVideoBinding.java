/*
 * Declares the typed contract for a video-list item binding: bindable fields for a VideoInfo item,
 * its position, a VideosViewModel and a selection flag, abstract setters for a concrete binding to
 * implement, and static factories that inflate or attach the item_camera_video layout. Getters
 * return the values last set.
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

import com.zb.lib_base.model.VideoInfo;
import com.zb.module_camera.R;
import com.zb.module_camera.vm.VideosViewModel;

public abstract class ItemCameraVideoBinding extends ViewDataBinding {
  @Bindable
  protected VideoInfo mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected VideosViewModel mViewModel;

  @Bindable
  protected boolean mIsSelect;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding will
   * watch.
   */
  protected ItemCameraVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public VideoInfo getItem() {
    return mItem;
  }

  public Integer getPosition() {
    return mPosition;
  }

  public VideosViewModel getViewModel() {
    return mViewModel;
  }

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setItem(@Nullable VideoInfo item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable VideosViewModel viewModel);

  public abstract void setIsSelect(boolean isSelect);

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemCameraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCameraVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_camera_video, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view in a container.
   */
  @NonNull
  public static ItemCameraVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCameraVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_camera_video, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_camera_video; the cast assumes that layout.
   */
  @NonNull
  public static ItemCameraVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraVideoBinding)bind(component, view, R.layout.item_camera_video);
  }
}
