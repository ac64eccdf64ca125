/*
 * Exposes the views and bindable values of the card_frag layout as one object. The fourteen view
 * fields are final and are filled once by the constructor. The eight @Bindable fields hold the
 * values last stored for each variable, and every getter just returns its field. Each setter is
 * abstract, so how a value reaches the views is left to a concrete subclass. A caller first gets
 * an instance from inflate or bind, then sets variables such as the view model, adapter and card
 * callback.
 */
package com.zb.module_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.lib_base.model.PairInfo;
import com.zb.lib_base.views.MyRecyclerView;
import com.zb.lib_base.views.SuperLikeView;
import com.zb.lib_base.views.card.CardItemTouchHelperCallback;
import com.zb.module_card.R;
import com.zb.module_card.adapter.CardAdapter;
import com.zb.module_card.views.ProgressView;
import com.zb.module_card.vm.CardViewModel;

public abstract class CardFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaLinear;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final LinearLayout cardRelative;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final MyRecyclerView imageList;

  @NonNull
  public final LinearLayout infoLinear;

  @NonNull
  public final RelativeLayout infoRelative;

  @NonNull
  public final ImageView ivBigImage;

  @NonNull
  public final ImageView ivExposure;

  @NonNull
  public final ImageView ivExposured;

  @NonNull
  public final SuperLikeView ivSuperLike;

  @NonNull
  public final LinearLayout nickLinear;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView tvCity;

  /**
   * The bindable values are read back through the getters below. Reference-typed ones stay null,
   * and the two booleans stay false, until something assigns them.
   */
  @Bindable
  protected CardViewModel mViewModel;

  /**
   * Typed to PairInfo, so the touch-helper callback stored here must work on the same item type
   * that the card list shows.
   */
  @Bindable
  protected CardItemTouchHelperCallback<PairInfo> mCardCallback;

  @Bindable
  protected PairInfo mPairInfo;

  @Bindable
  protected CardAdapter mAdapter;

  @Bindable
  protected String mCityName;

  @Bindable
  protected boolean mIsPlay;

  /**
   * Boxed Integer rather than int, so a like count can be absent (null) as well as zero.
   */
  @Bindable
  protected Integer mLikeCount;

  @Bindable
  protected boolean mShowCount;

  /**
   * Receives the views in the fixed order the layout mapping supplies them. _localFieldCount goes
   * to ViewDataBinding, which uses it to size the observer slots it keeps for observable fields.
   */
  protected CardFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaLinear, RecyclerView cardList, LinearLayout cardRelative,
      LinearLayout countLayout, MyRecyclerView imageList, LinearLayout infoLinear,
      RelativeLayout infoRelative, ImageView ivBigImage, ImageView ivExposure,
      ImageView ivExposured, SuperLikeView ivSuperLike, LinearLayout nickLinear,
      ProgressView progressView, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLinear = areaLinear;
    this.cardList = cardList;
    this.cardRelative = cardRelative;
    this.countLayout = countLayout;
    this.imageList = imageList;
    this.infoLinear = infoLinear;
    this.infoRelative = infoRelative;
    this.ivBigImage = ivBigImage;
    this.ivExposure = ivExposure;
    this.ivExposured = ivExposured;
    this.ivSuperLike = ivSuperLike;
    this.nickLinear = nickLinear;
    this.progressView = progressView;
    this.tvCity = tvCity;
  }

  /**
   * Abstract, so getViewModel only reflects whatever value was last assigned to mViewModel.
   */
  public abstract void setViewModel(@Nullable CardViewModel viewModel);

  @Nullable
  public CardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCardCallback(@Nullable CardItemTouchHelperCallback<PairInfo> cardCallback);

  @Nullable
  public CardItemTouchHelperCallback<PairInfo> getCardCallback() {
    return mCardCallback;
  }

  public abstract void setPairInfo(@Nullable PairInfo pairInfo);

  @Nullable
  public PairInfo getPairInfo() {
    return mPairInfo;
  }

  public abstract void setAdapter(@Nullable CardAdapter adapter);

  @Nullable
  public CardAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setCityName(@Nullable String cityName);

  @Nullable
  public String getCityName() {
    return mCityName;
  }

  /**
   * Takes a primitive boolean, so unlike the nullable variables this one cannot be cleared to
   * null, only set to false.
   */
  public abstract void setIsPlay(boolean isPlay);

  public boolean getIsPlay() {
    return mIsPlay;
  }

  public abstract void setLikeCount(@Nullable Integer likeCount);

  @Nullable
  public Integer getLikeCount() {
    return mLikeCount;
  }

  public abstract void setShowCount(boolean showCount);

  public boolean getShowCount() {
    return mShowCount;
  }

  /**
   * Inflates card_frag with root as the parent, using the default binding component. With
   * attachToRoot false, root only supplies layout parameters and the returned root view stays
   * detached.
   */
  @NonNull
  public static CardFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component: inflateInternal inflates R.layout.card_frag and returns
   * the binding created for that tree, typed as CardFragBinding.
   */
  @Deprecated
  @NonNull
  public static CardFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardFragBinding>inflateInternal(inflater, R.layout.card_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until a
   * caller adds it to one.
   */
  @NonNull
  public static CardFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardFragBinding>inflateInternal(inflater, R.layout.card_frag, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from card_frag, instead of inflating a new one,
   * using the default component.
   */
  public static CardFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type, with R.layout.card_frag naming the
    // layout the view is expected to come from.
    return (CardFragBinding)bind(component, view, R.layout.card_frag);
  }
}
