/*
 * Gives typed access to the item_mine_news_list layout. It holds three of the layout's views as
 * final fields and two bindable variables, a MineNews item and a NewsListViewModel. The setters
 * for both variables are abstract, so a subclass does the actual view updates. Every static
 * inflate and bind overload ends in a ViewDataBinding call for R.layout.item_mine_news_list, and
 * the forms that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.MineNews;
import com.zb.module_mine.R;
import com.zb.module_mine.vm.NewsListViewModel;

@SuppressWarnings("deprecation")
public abstract class ItemMineNewsListBinding extends ViewDataBinding {
  /**
   * The view references are assigned once in the constructor from the mapped layout and are never
   * reassigned.
   */
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvNick;

  /**
   * These are backing fields for the variables; the getters return them directly, so they only
   * reflect what the last setItem or setViewModel stored.
   */
  @Bindable
  protected MineNews mItem;

  @Bindable
  protected NewsListViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes the slots that updateRegistration can
   * use to observe variables.
   */
  protected ItemMineNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift, ImageView ivLogo, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivLogo = ivLogo;
    this.tvNick = tvNick;
  }

  public abstract void setItem(@Nullable MineNews item);

  @Nullable
  public MineNews getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

  @Nullable
  public NewsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineNewsListBinding>inflateInternal(inflater, R.layout.item_mine_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and no attach, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ItemMineNewsListBinding>inflateInternal(inflater, R.layout.item_mine_news_list, null, false, component);
  }

  public static ItemMineNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by layout id, so the cast holds only for a view inflated from
    // item_mine_news_list.
    return (ItemMineNewsListBinding)bind(component, view, R.layout.item_mine_news_list);
  }
}
