/*
 * Declares the typed view fields and bindable state for the home_search layout, along with the
 * static factories that inflate or bind it. The constructor stores the five views its subclass
 * pulls out of the layout. The setters are abstract so the subclass can mark its own change flags
 * and rebind, while the getters simply read the protected fields. The factories without a
 * component pass DataBindingUtil's default component to the deprecated overloads.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.module_home.R;
import com.zb.module_home.vm.SearchViewModel;

public abstract class HomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNoData;

  /**
   * Written by the subclass setters; a getter returns the last value set even before the views
   * have been rebound.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  @Bindable
  protected String mSearchKey;

  @Bindable
  protected boolean mNoData;

  protected HomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearch, RecyclerView recyclerView, SmartRefreshLayout refresh, TextView tvBack,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvBack = tvBack;
    this.tvNoData = tvNoData;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSearchKey(@Nullable String searchKey);

  @Nullable
  public String getSearchKey() {
    return mSearchKey;
  }

  public abstract void setNoData(boolean noData);

  public boolean getNoData() {
    return mNoData;
  }

  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object created for it, typed as
    // HomeSearchBinding.
    return ViewDataBinding.<HomeSearchBinding>inflateInternal(inflater, R.layout.home_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller has to add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<HomeSearchBinding>inflateInternal(inflater, R.layout.home_search, null, false, component);
  }

  public static HomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated home_search layout for this cast to hold.
    return (HomeSearchBinding)bind(component, view, R.layout.home_search);
  }
}
