/*
 * Typed binding for the home_discover_detail layout that exposes its views as final fields and
 * holds the layout variables: view model, content, name, reward and list counts, and attention
 * flag. Setters are abstract and left to a subclass, while getters return the stored field. The
 * static inflate and bind helpers go through ViewDataBinding with the layout id and a binding
 * component, for a new or an already inflated view.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.lib_base.views.GoodView;
import com.zb.module_home.R;
import com.zb.module_home.vm.DiscoverDetailViewModel;

/**
 * Each view field is final and assigned once, in the constructor, from the arguments a subclass
 * passes in.
 */
public abstract class HomeDiscoverDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final GoodView goodView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final View view4;

  @Bindable
  protected DiscoverDetailViewModel mViewModel;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mName;

  /**
   * Boxed Integer, so the reward and list counts may be null until set, and callers must handle
   * null before unboxing.
   */
  @Bindable
  protected Integer mRewardNum;

  @Bindable
  protected Integer mListNum;

  /**
   * Primitive, so getIsAttention returns false until setIsAttention is called.
   */
  @Bindable
  protected boolean mIsAttention;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the other arguments are stored one to
   * one in the view fields.
   */
  protected HomeDiscoverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, XBanner banner, LinearLayout bottomLayout,
      CoordinatorLayout coordinator, EditText edContent, GoodView goodView, ImageView ivBack,
      ImageView ivGift, ImageView ivLogo, ImageView ivMore, RelativeLayout mainRelative,
      RecyclerView recyclerView, SmartRefreshLayout refresh, LinearLayout rightLayout,
      Toolbar toolbar, RelativeLayout topRelative, TextView tvNick, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.coordinator = coordinator;
    this.edContent = edContent;
    this.goodView = goodView;
    this.ivBack = ivBack;
    this.ivGift = ivGift;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.mainRelative = mainRelative;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rightLayout = rightLayout;
    this.toolbar = toolbar;
    this.topRelative = topRelative;
    this.tvNick = tvNick;
    this.view4 = view4;
  }

  /**
   * Left abstract; a subclass decides how storing the view model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable DiscoverDetailViewModel viewModel);

  @Nullable
  public DiscoverDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setRewardNum(@Nullable Integer rewardNum);

  @Nullable
  public Integer getRewardNum() {
    return mRewardNum;
  }

  public abstract void setListNum(@Nullable Integer listNum);

  @Nullable
  public Integer getListNum() {
    return mListNum;
  }

  public abstract void setIsAttention(boolean isAttention);

  public boolean getIsAttention() {
    return mIsAttention;
  }

  /**
   * Shortcut that supplies DataBindingUtil's default component to the four-argument form.
   */
  @NonNull
  public static HomeDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_discover_detail for root, adds it there when attachToRoot is
    // true, and returns the typed binding.
    return ViewDataBinding.<HomeDiscoverDetailBinding>inflateInternal(inflater, R.layout.home_discover_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<HomeDiscoverDetailBinding>inflateInternal(inflater, R.layout.home_discover_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns its binding through the default
   * component.
   */
  public static HomeDiscoverDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDiscoverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup choose this layout's binding class; the result is then cast to
    // this type.
    return (HomeDiscoverDetailBinding)bind(component, view, R.layout.home_discover_detail);
  }
}
