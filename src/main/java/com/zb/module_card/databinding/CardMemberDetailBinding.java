/*
 * Exposes the views and bindable values of the card_member_detail layout. Thirteen final view
 * fields, among them an XBanner and a SuperLikeBigView, are set once by the constructor. Five
 * @Bindable fields hold the view model and four display values, and each is read back through a
 * plain getter. Every setter is abstract, so a concrete subclass decides how a stored value
 * reaches the views. The static inflate and bind methods are the only ways shown to obtain an
 * instance.
 */
package com.zb.module_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.abby.xbanner.XBanner;
import com.zb.lib_base.views.SuperLikeBigView;
import com.zb.module_card.R;
import com.zb.module_card.vm.MemberDetailViewModel;

public abstract class CardMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final RelativeLayout discoverLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SuperLikeBigView ivSuperLike;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvNick;

  /**
   * The view model and display values stay null, or false for mIsAttention, until something
   * assigns them.
   */
  @Bindable
  protected MemberDetailViewModel mViewModel;

  @Bindable
  protected boolean mIsAttention;

  @Bindable
  protected String mConstellation;

  @Bindable
  protected String mInfo;

  /**
   * Boxed Integer, so a like type can be null and not only a number; callers that unbox it must
   * check for null first.
   */
  @Bindable
  protected Integer mLikeType;

  /**
   * Fills the view fields from the order the layout mapping delivers them; the local field count
   * is passed on to ViewDataBinding unchanged.
   */
  protected CardMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, RelativeLayout discoverLayout, ImageView imageView4, ImageView imageView5,
      ImageView ivArrow, ImageView ivBack, ImageView ivDislike, ImageView ivLike, ImageView ivMore,
      SuperLikeBigView ivSuperLike, RelativeLayout topRelative, TextView tvFront, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.discoverLayout = discoverLayout;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivSuperLike = ivSuperLike;
    this.topRelative = topRelative;
    this.tvFront = tvFront;
    this.tvNick = tvNick;
  }

  public abstract void setViewModel(@Nullable MemberDetailViewModel viewModel);

  @Nullable
  public MemberDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Primitive boolean, so this variable can be switched off but never cleared to null.
   */
  public abstract void setIsAttention(boolean isAttention);

  public boolean getIsAttention() {
    return mIsAttention;
  }

  /**
   * Constellation and info are separate nullable strings, so either one can be set without the
   * other.
   */
  public abstract void setConstellation(@Nullable String constellation);

  @Nullable
  public String getConstellation() {
    return mConstellation;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public abstract void setLikeType(@Nullable Integer likeType);

  @Nullable
  public Integer getLikeType() {
    return mLikeType;
  }

  /**
   * Inflates card_member_detail under root with the default component; with attachToRoot false,
   * the new root stays detached and only takes layout parameters from root.
   */
  @NonNull
  public static CardMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component: inflateInternal inflates R.layout.card_member_detail and
   * returns its binding, typed as this class.
   */
  @Deprecated
  @NonNull
  public static CardMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardMemberDetailBinding>inflateInternal(inflater, R.layout.card_member_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CardMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the new root has no layout parameters until a caller adds it
   * somewhere.
   */
  @Deprecated
  @NonNull
  public static CardMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardMemberDetailBinding>inflateInternal(inflater, R.layout.card_member_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from card_member_detail, using the default component,
   * instead of inflating again.
   */
  public static CardMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardMemberDetailBinding)bind(component, view, R.layout.card_member_detail);
  }
}
