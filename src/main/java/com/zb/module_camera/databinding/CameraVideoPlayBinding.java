/*
 * Provides the typed handle for the camera_video_play layout. It holds six view references that
 * are fixed at construction, and three bindable variables: a VideoPlayViewModel and the isUpload
 * and isDelete flags, whose setters are left abstract for a concrete subclass. Callers get an
 * instance through the static inflate or bind helpers, which pass the layout id to the data
 * binding runtime and cast what it returns. The getters read the protected fields directly, so
 * each returns whatever a setter last stored.
 */
package com.zb.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_camera.R;
import com.zb.module_camera.vm.VideoPlayViewModel;

public abstract class CameraVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final VideoView videoView;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. It may be null.
   */
  @Bindable
  protected VideoPlayViewModel mViewModel;

  @Bindable
  protected boolean mIsUpload;

  @Bindable
  protected boolean mIsDelete;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored in the
   * final field of the same name.
   */
  protected CameraVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivDelete, RelativeLayout playLayout, ProgressBar progress,
      ImageView videoPlay, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivDelete = ivDelete;
    this.playLayout = playLayout;
    this.progress = progress;
    this.videoPlay = videoPlay;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable VideoPlayViewModel viewModel);

  @Nullable
  public VideoPlayViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsUpload(boolean isUpload);

  public boolean getIsUpload() {
    return mIsUpload;
  }

  public abstract void setIsDelete(boolean isDelete);

  public boolean getIsDelete() {
    return mIsDelete;
  }

  @NonNull
  public static CameraVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so both overloads inflate the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates camera_video_play into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<CameraVideoPlayBinding>inflateInternal(inflater, R.layout.camera_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static CameraVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CameraVideoPlayBinding>inflateInternal(inflater, R.layout.camera_video_play, null, false, component);
  }

  public static CameraVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from camera_video_play.
    return (CameraVideoPlayBinding)bind(component, view, R.layout.camera_video_play);
  }
}
