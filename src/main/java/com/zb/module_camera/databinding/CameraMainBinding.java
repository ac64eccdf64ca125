/*
 * Typed binding for the camera_main layout: it exposes four id-bearing views as final fields,
 * holds seven bindable variables, and offers static factories that inflate the layout or attach to
 * an existing view. Concrete subclasses implement the setters and decide when a change reaches the
 * views; the getters here just return the stored fields. Every factory overload without a
 * component argument forwards to the one that takes it, passing DataBindingUtil's default
 * component.
 */
package com.zb.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.module_camera.R;
import com.zb.module_camera.vm.CameraViewModel;

public abstract class CameraMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Holds the last value given to setImageUrl. Like the other bindable fields, it starts at the
   * Java default: null here and false for the booleans.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected boolean mIsMore;

  @Bindable
  protected boolean mShowList;

  @Bindable
  protected boolean mShowBottom;

  @Bindable
  protected boolean mShowVideo;

  @Bindable
  protected String mTitle;

  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * The four views arrive already looked up from the inflated hierarchy, and the constructor only
   * stores them; _localFieldCount goes straight to ViewDataBinding.
   */
  protected CameraMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imagesList, ImageView ivBack, LinearLayout linearLayout2,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagesList = imagesList;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setIsMore(boolean isMore);

  public abstract void setShowList(boolean showList);

  public abstract void setShowBottom(boolean showBottom);

  public abstract void setShowVideo(boolean showVideo);

  public abstract void setTitle(@Nullable String title);

  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  /**
   * Returns the stored model without causing any rebind; it is null until setViewModel is called
   * with a model.
   */
  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public boolean getShowList() {
    return mShowList;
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
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CameraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CameraMainBinding>inflateInternal(inflater, R.layout.camera_main, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so no layout parameters from a container are applied to the root
   * view.
   */
  @NonNull
  public static CameraMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CameraMainBinding>inflateInternal(inflater, R.layout.camera_main, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from camera_main rather than inflating a new one.
   */
  @NonNull
  public static CameraMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CameraMainBinding)bind(bindingComponent, view, R.layout.camera_main);
  }
}
