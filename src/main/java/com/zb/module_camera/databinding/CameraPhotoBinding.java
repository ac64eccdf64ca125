/*
 * Typed binding for the camera_photo layout: six id-bearing views exposed as final fields, seven
 * bindable variables centred on a PhotoViewModel, and static factories to inflate the layout or
 * bind an existing view. Subclasses implement the abstract setters, and the getters only return
 * what was last stored. The index variables are boxed Integers, so unlike the booleans they can be
 * null.
 */
package com.zb.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_camera.R;
import com.zb.module_camera.vm.PhotoViewModel;

public abstract class CameraPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraId;

  @NonNull
  public final FrameLayout cameraLayout;

  @NonNull
  public final ImageView cameraLight;

  @NonNull
  public final ImageView cameraSize;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Last model given to setViewModel; null until set.
   */
  @Bindable
  protected PhotoViewModel mViewModel;

  /**
   * Boxed, so null is a legal value. Unboxing the result of getSizeIndex or getLightIndex while
   * unset throws NullPointerException.
   */
  @Bindable
  protected Integer mSizeIndex;

  @Bindable
  protected Integer mLightIndex;

  /**
   * Boolean variables default to false until their setters run.
   */
  @Bindable
  protected boolean mIsCreate;

  @Bindable
  protected boolean mIsMore;

  @Bindable
  protected boolean mShowBottom;

  @Bindable
  protected boolean mShowVideo;

  /**
   * Stores the six views handed in from the inflated hierarchy; the local field count is passed
   * through to ViewDataBinding unchanged.
   */
  protected CameraPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraId, FrameLayout cameraLayout, ImageView cameraLight, ImageView cameraSize,
      LinearLayout linearLayout2, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraId = cameraId;
    this.cameraLayout = cameraLayout;
    this.cameraLight = cameraLight;
    this.cameraSize = cameraSize;
    this.linearLayout2 = linearLayout2;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

  /**
   * Accepts null, since the index variables are nullable.
   */
  public abstract void setSizeIndex(@Nullable Integer sizeIndex);

  public abstract void setLightIndex(@Nullable Integer lightIndex);

  public abstract void setIsCreate(boolean isCreate);

  public abstract void setIsMore(boolean isMore);

  public abstract void setShowBottom(boolean showBottom);

  public abstract void setShowVideo(boolean showVideo);

  @Nullable
  public PhotoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Integer getSizeIndex() {
    return mSizeIndex;
  }

  @Nullable
  public Integer getLightIndex() {
    return mLightIndex;
  }

  public boolean getIsCreate() {
    return mIsCreate;
  }

  public boolean getIsMore() {
    return mIsMore;
  }

  public boolean getShowBottom() {
    return mShowBottom;
  }

  public boolean getShowVideo() {
    return mShowVideo;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static CameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates camera_photo through ViewDataBinding.inflateInternal and returns it typed as this
   * binding.
   */
  @Deprecated
  @NonNull
  public static CameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CameraPhotoBinding>inflateInternal(inflater, R.layout.camera_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with no parent and attachToRoot false, so the caller must add the root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static CameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CameraPhotoBinding>inflateInternal(inflater, R.layout.camera_photo, null, false, bindingComponent);
  }

  /**
   * Binds an existing camera_photo view instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static CameraPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from camera_photo.
    return (CameraPhotoBinding)bind(bindingComponent, view, R.layout.camera_photo);
  }
}
