/*
 * Typed binding for the home_follow layout that exposes its no-network scroll view and refresh
 * layout and holds the FollowViewModel variable, whose setter a subclass supplies. Static inflate
 * and bind helpers build it through ViewDataBinding with the default component.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.module_home.R;
import com.zb.module_home.vm.FollowViewModel;

public abstract class HomeFollowBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView noNetLinear;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected FollowViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the two views are stored in the final
   * fields.
   */
  protected HomeFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView noNetLinear, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetLinear = noNetLinear;
    this.refresh = refresh;
  }

  /**
   * Abstract; HomeFollowBindingImpl stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FollowViewModel viewModel);

  @Nullable
  public FollowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFollowBinding>inflateInternal(inflater, R.layout.home_follow, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the inflated view comes back without a parent.
    return ViewDataBinding.<HomeFollowBinding>inflateInternal(inflater, R.layout.home_follow, null, false, component);
  }

  /**
   * Binds a view that was already inflated from home_follow.
   */
  public static HomeFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects home_follow's binding class before the cast.
    return (HomeFollowBinding)bind(component, view, R.layout.home_follow);
  }
}
