/*
 * Binding for the mine_news_list layout. It holds the included back-bar binding, the
 * SmartRefreshLayout and four bindable variables; the getters return the stored fields, while the
 * setters stay abstract. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding. They use DataBindingUtil's default component unless a component is passed to
 * the deprecated overloads.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.module_mine.R;
import com.zb.module_mine.vm.NewsListViewModel;

public abstract class MineNewsListBinding extends ViewDataBinding {
  @NonNull
  public final BackBlackLayoutBinding layout_2;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected NewsListViewModel mViewModel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mNoData;

  /**
   * Nullable Integer, unlike the primitive mNoData.
   */
  @Bindable
  protected Integer mReviewType;

  /**
   * The include is registered as a contained binding of this one as soon as it is stored.
   */
  protected MineNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBlackLayoutBinding layout2, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout2;
    setContainedBinding(this.layout_2);
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

  public NewsListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setNoData(boolean noData);

  public boolean getNoData() {
    return mNoData;
  }

  public abstract void setReviewType(@Nullable Integer reviewType);

  public Integer getReviewType() {
    return mReviewType;
  }

  /**
   * Inflates R.layout.mine_news_list under root; with attachToRoot false the view is returned but
   * not added to root.
   */
  @NonNull
  public static MineNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineNewsListBinding>inflateInternal(inflater, R.layout.mine_news_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static MineNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineNewsListBinding>inflateInternal(inflater, R.layout.mine_news_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes it came from R.layout.mine_news_list.
   */
  public static MineNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineNewsListBinding)bind(component, view, R.layout.mine_news_list);
  }
}
