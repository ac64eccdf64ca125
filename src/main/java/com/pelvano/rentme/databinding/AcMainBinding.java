/*
 * Abstract binding type for the ac_main layout. It exposes several views as public final fields
 * and holds five bindable values: news count, page index, unread count, other head string and
 * MainViewModel. The setters are abstract and left to the subclass, which stores each value and
 * schedules a rebind; the getters only return the last stored value, or null until one is set. The
 * inflate and bind overloads mirror each other, filling in the default component and resolving
 * R.layout.ac_main through inflateInternal or bind.
 */
package com.pelvano.rentme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvano.rentme.R;
import com.pelvano.rentme.vm.MainViewModel;
import com.zb.lib_base.views.MyViewPager;

public abstract class AcMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout remindRelative;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyViewPager viewPage;

  /**
   * Counts are boxed, so they may be null; the subclass reads null as zero when binding and then
   * hides the matching badge.
   */
  @Bindable
  protected Integer mNewsCount;

  /**
   * Selected tab position; the subclass maps 0 to 3 onto its four tab icons, and null is treated
   * as 0 when views are bound.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Integer mUnReadCount;

  /**
   * Image source for the small head view; in the subclass, an empty string hides the surrounding
   * views, while null leaves them visible.
   */
  @Bindable
  protected String mOtherHead;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The subclass passes views already pulled from its mapped bindings array; each is stored as-is
   * in a final field, so these references stay fixed for the binding's lifetime.
   */
  protected AcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout2, RelativeLayout remindRelative, TextView tvChat, TextView tvContent,
      TextView tvMine, TextView tvSubContent, TextView tvTitle, MyViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.remindRelative = remindRelative;
    this.tvChat = tvChat;
    this.tvContent = tvContent;
    this.tvMine = tvMine;
    this.tvSubContent = tvSubContent;
    this.tvTitle = tvTitle;
    this.viewPage = viewPage;
  }

  public abstract void setNewsCount(@Nullable Integer newsCount);

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setUnReadCount(@Nullable Integer unReadCount);

  public abstract void setOtherHead(@Nullable String otherHead);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Integer getNewsCount() {
    return mNewsCount;
  }

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @Nullable
  public Integer getUnReadCount() {
    return mUnReadCount;
  }

  @Nullable
  public String getOtherHead() {
    return mOtherHead;
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMainBinding>inflateInternal(inflater, R.layout.ac_main, root, attachToRoot, component);
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcMainBinding>inflateInternal(inflater, R.layout.ac_main, null, false, component);
  }

  public static AcMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcMainBinding)bind(component, view, R.layout.ac_main);
  }
}
