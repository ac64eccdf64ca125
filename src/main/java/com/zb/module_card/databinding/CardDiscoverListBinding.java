/*
 * Abstract data binding for the card_discover_list layout. It holds typed references to the
 * layout's views that have ids and the four bindable variables: contact counts, member info,
 * attention flag and view model. It also provides static entry points that inflate or bind that
 * layout. The setters are left to the generated subclass, which tracks which variables changed.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * card_discover_list id, and the overloads without a component pass DataBindingUtil's default one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zb.lib_base.model.ContactNum;
import com.zb.lib_base.model.MemberInfo;
import com.zb.module_card.R;
import com.zb.module_card.vm.DiscoverListViewModel;

public abstract class CardDiscoverListBinding extends ViewDataBinding {
  /**
   * These view references are final and non-null. The subclass constructor supplies them from the
   * array built by mapping the inflated layout.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout numLinear;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final TextView tvBeLike;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ViewPager viewPage;

  /**
   * The bindable values live here, but only the subclass setters write them. Those setters also
   * mark the matching dirty bit and schedule a rebind.
   */
  @Bindable
  protected ContactNum mContactNum;

  @Bindable
  protected boolean mIsAttention;

  @Bindable
  protected MemberInfo mMemberInfo;

  @Bindable
  protected DiscoverListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable variables the subclass watches for property changes.
   * CardDiscoverListBindingImpl passes 2, one for contactNum and one for memberInfo.
   */
  protected CardDiscoverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RelativeLayout imageLayout, ImageView ivBack, ImageView ivImage,
      ImageView ivMore, LinearLayout numLinear, TabLayout tabLayout, Toolbar toolbar,
      RelativeLayout topRelative, TextView tvBeLike, TextView tvIntro, TextView tvNick,
      ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.imageLayout = imageLayout;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.numLinear = numLinear;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topRelative = topRelative;
    this.tvBeLike = tvBeLike;
    this.tvIntro = tvIntro;
    this.tvNick = tvNick;
    this.viewPage = viewPage;
  }

  /**
   * The getters return the last value passed to a setter. They do not wait for pending bindings to
   * be applied to the views.
   */
  public DiscoverListViewModel getViewModel() {
    return mViewModel;
  }

  public boolean getIsAttention() {
    return mIsAttention;
  }

  public MemberInfo getMemberInfo() {
    return mMemberInfo;
  }

  public ContactNum getContactNum() {
    return mContactNum;
  }

  /**
   * A null ContactNum or MemberInfo is accepted. The subclass then renders zero counts and blank
   * member fields instead of failing.
   */
  public abstract void setContactNum(@Nullable ContactNum contactNum);

  public abstract void setMemberInfo(@Nullable MemberInfo memberInfo);

  public abstract void setIsAttention(boolean isAttention);

  public abstract void setViewModel(@Nullable DiscoverListViewModel viewModel);

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static CardDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static CardDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDiscoverListBinding>inflateInternal(inflater, R.layout.card_discover_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout params from a container.
   */
  @NonNull
  public static CardDiscoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static CardDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardDiscoverListBinding>inflateInternal(inflater, R.layout.card_discover_list, null, false, component);
  }

  /**
   * The view passed in should be the root of an inflated card_discover_list, because the layout id
   * used for the lookup is fixed.
   */
  @NonNull
  public static CardDiscoverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static CardDiscoverListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic ViewDataBinding result to this layout's binding type.
    return (CardDiscoverListBinding)bind(component, view, R.layout.card_discover_list);
  }
}
