/*
 * Base binding for item_card_video, one cell of a member's video list. It exposes the three views
 * with ids as final fields that the constructor fills once. The bound variables item, position and
 * viewModel live in @Bindable fields; their getters read the fields directly, while the setters
 * are abstract, so the concrete subclass decides how a new value reaches the views. Each static
 * inflate and bind method resolves through R.layout.item_card_video, with the default component
 * unless one is passed to a deprecated overload.
 */
package com.zb.module_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.DiscoverInfo;
import com.zb.lib_base.views.GoodView;
import com.zb.module_card.R;
import com.zb.module_card.vm.MemberVideoViewModel;

/**
 * Typed view references for R.layout.item_card_video, one video cell of a member's videos, plus
 * its variables item, position and viewModel. ItemCardVideoBindingImpl implements the setters.
 */
public abstract class ItemCardVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goodLayout;

  @NonNull
  public final GoodView goodView;

  @NonNull
  public final ImageView roundImageView;

  /**
   * The DiscoverInfo shown by this cell; null until setItem is called.
   */
  @Bindable
  protected DiscoverInfo mItem;

  /**
   * The row index, boxed as Integer, so it stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The handler the cell's layout calls back into; null until setViewModel is called.
   */
  @Bindable
  protected MemberVideoViewModel mViewModel;

  /**
   * The subclass passes the three views it found by id, and they are never replaced afterwards.
   */
  protected ItemCardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout goodLayout,
      GoodView goodView,
      ImageView roundImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodLayout = goodLayout;
    this.goodView = goodView;
    this.roundImageView = roundImageView;
  }

  /**
   * Abstract, so a plain field write is never enough; the subclass applies the value to the views.
   */
  public abstract void setItem(@Nullable DiscoverInfo item);

  @Nullable
  public DiscoverInfo getItem() {
    // Returns the stored value without starting a binding pass.
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // May be null when no position has been set.
    return mPosition;
  }

  public abstract void setViewModel(@Nullable MemberVideoViewModel viewModel);

  @Nullable
  public MemberVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned view is not added to root.
    return ViewDataBinding.<ItemCardVideoBinding>inflateInternal(inflater, R.layout.item_card_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout params.
    return ViewDataBinding.<ItemCardVideoBinding>inflateInternal(inflater, R.layout.item_card_video, null, false, component);
  }

  @NonNull
  public static ItemCardVideoBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_card_video layout.
    return (ItemCardVideoBinding)bind(component, view, R.layout.item_card_video);
  }
}
