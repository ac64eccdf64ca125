/*
 * Declares typed handles for item_video: thirteen final view references, each assigned once in the
 * constructor, and four @Bindable variables, item, memberType, position and viewModel. Their
 * setters are abstract and their getters return the stored protected field. A concrete subclass
 * supplies the setters and the binding logic, and callers obtain an instance through the inflate
 * or bind overloads, which resolve it for R.layout.item_video. Each getter returns whatever its
 * protected field holds, which is null until a value has been stored.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.DiscoverInfo;
import com.zb.module_home.R;
import com.zb.module_home.vm.VideoListViewModel;

/**
 * Typed view references for R.layout.item_video, a full-screen video row, plus its variables item,
 * memberType, position and viewModel. ItemVideoBindingImpl implements the setters.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout infoRelative;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout rightLinear;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected DiscoverInfo mItem;

  /**
   * memberType and position are boxed Integers, so an unset value is null rather than 0, and
   * auto-unboxing it would throw NullPointerException.
   */
  @Bindable
  protected Integer mMemberType;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected VideoListViewModel mViewModel;

  /**
   * Views are assigned by position in this signature, so swapping two arguments of the same type,
   * such as ivBack and ivGood, would still compile but point the field at the wrong view.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout infoRelative,
      ImageView ivBack,
      ImageView ivGood,
      ImageView ivLogo,
      ImageView ivMore,
      ImageView ivProgress,
      LinearLayout rightLinear,
      RelativeLayout topRelative,
      TextView tvFollow,
      TextView tvNick,
      TextView tvReview,
      TextView tvReviews,
      VideoView videoView) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoRelative = infoRelative;
    this.ivBack = ivBack;
    this.ivGood = ivGood;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.ivProgress = ivProgress;
    this.rightLinear = rightLinear;
    this.topRelative = topRelative;
    this.tvFollow = tvFollow;
    this.tvNick = tvNick;
    this.tvReview = tvReview;
    this.tvReviews = tvReviews;
    this.videoView = videoView;
  }

  public abstract void setItem(@Nullable DiscoverInfo item);

  @Nullable
  public DiscoverInfo getItem() {
    return mItem;
  }

  public abstract void setMemberType(@Nullable Integer memberType);

  @Nullable
  public Integer getMemberType() {
    return mMemberType;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable VideoListViewModel viewModel);

  @Nullable
  public VideoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters, and attachToRoot decides whether the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework inflates item_video and returns the binding it maps to that layout, cast to
    // this abstract type.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout parameters until a container adds it.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_video layout.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
