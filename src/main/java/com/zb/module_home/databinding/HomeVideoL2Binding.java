/*
 * Declares the views and bindable state of the home_video_l2 layout, along with the static
 * factories that inflate or bind it. The views are two LinearLayouts, five ImageViews, an
 * AutoPollRecyclerView, a VideoView and a plain View. The constructor only stores the ten views a
 * subclass extracts. Each of the eight variables has an abstract setter, which the subclass
 * implements to record the change and rebind, and a getter that reads the protected field. Factory
 * overloads without a component use DataBindingUtil's default component.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.db.GoodDb;
import com.zb.lib_base.model.DiscoverInfo;
import com.zb.lib_base.model.MemberInfo;
import com.zb.lib_base.views.AutoPollRecyclerView;
import com.zb.module_home.R;
import com.zb.module_home.vm.DiscoverVideoL2ViewModel;

public abstract class HomeVideoL2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivUnLike;

  @NonNull
  public final AutoPollRecyclerView reviewList;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewClick;

  @Bindable
  protected DiscoverVideoL2ViewModel mViewModel;

  @Bindable
  protected DiscoverInfo mDiscoverInfo;

  @Bindable
  protected MemberInfo mMemberInfo;

  /**
   * The boolean variables read false until their setter is called, and the object variables start
   * as null.
   */
  @Bindable
  protected boolean mIsAttention;

  @Bindable
  protected boolean mIsProgress;

  @Bindable
  protected GoodDb mGoodDb;

  @Bindable
  protected boolean mIsMine;

  @Bindable
  protected boolean mIsPlay;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments must come in this order,
   * which a subclass casting its bindings array has to match.
   */
  protected HomeVideoL2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoLayout, ImageView ivGood, ImageView ivImage, ImageView ivLike,
      ImageView ivProgress, ImageView ivUnLike, AutoPollRecyclerView reviewList,
      LinearLayout rightLayout, VideoView videoView, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.ivGood = ivGood;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivProgress = ivProgress;
    this.ivUnLike = ivUnLike;
    this.reviewList = reviewList;
    this.rightLayout = rightLayout;
    this.videoView = videoView;
    this.viewClick = viewClick;
  }

  public abstract void setViewModel(@Nullable DiscoverVideoL2ViewModel viewModel);

  @Nullable
  public DiscoverVideoL2ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDiscoverInfo(@Nullable DiscoverInfo discoverInfo);

  @Nullable
  public DiscoverInfo getDiscoverInfo() {
    return mDiscoverInfo;
  }

  public abstract void setMemberInfo(@Nullable MemberInfo memberInfo);

  @Nullable
  public MemberInfo getMemberInfo() {
    return mMemberInfo;
  }

  public abstract void setIsAttention(boolean isAttention);

  public boolean getIsAttention() {
    return mIsAttention;
  }

  public abstract void setIsProgress(boolean isProgress);

  public boolean getIsProgress() {
    return mIsProgress;
  }

  public abstract void setGoodDb(@Nullable GoodDb goodDb);

  @Nullable
  public GoodDb getGoodDb() {
    return mGoodDb;
  }

  public abstract void setIsMine(boolean isMine);

  public boolean getIsMine() {
    return mIsMine;
  }

  public abstract void setIsPlay(boolean isPlay);

  public boolean getIsPlay() {
    return mIsPlay;
  }

  @NonNull
  public static HomeVideoL2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVideoL2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeVideoL2Binding>inflateInternal(inflater, R.layout.home_video_l2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVideoL2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVideoL2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself, and no parent layout
    // parameters are applied during inflation.
    return ViewDataBinding.<HomeVideoL2Binding>inflateInternal(inflater, R.layout.home_video_l2, null, false, component);
  }

  public static HomeVideoL2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVideoL2Binding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated home_video_l2 layout for this cast to hold.
    return (HomeVideoL2Binding)bind(component, view, R.layout.home_video_l2);
  }
}
