/*
 * Provides the typed handle for the camera_videos layout. It exposes a RecyclerView, a back
 * ImageView and a RelativeLayout, all fixed at construction, plus one bindable VideosViewModel
 * whose setter a concrete subclass implements. The static inflate and bind helpers pass
 * camera_videos to the data binding runtime and cast the returned binding.
 */
package com.zb.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.module_camera.R;
import com.zb.module_camera.vm.VideosViewModel;

public abstract class CameraVideosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Holds whatever setViewModel last stored, possibly null.
   */
  @Bindable
  protected VideosViewModel mViewModel;

  /**
   * The views are stored in the final fields in the order given.
   */
  protected CameraVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imagesList, ImageView ivBack, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagesList = imagesList;
    this.ivBack = ivBack;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setViewModel(@Nullable VideosViewModel viewModel);

  @Nullable
  public VideosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CameraVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is equivalent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates camera_videos into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<CameraVideosBinding>inflateInternal(inflater, R.layout.camera_videos, root, attachToRoot, component);
  }

  @NonNull
  public static CameraVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<CameraVideosBinding>inflateInternal(inflater, R.layout.camera_videos, null, false, component);
  }

  public static CameraVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from camera_videos.
    return (CameraVideosBinding)bind(component, view, R.layout.camera_videos);
  }
}
