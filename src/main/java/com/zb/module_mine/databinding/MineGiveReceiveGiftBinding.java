/*
 * Declares the typed binding for the mine_give_receive_gift layout, holding a GRGiftViewModel, a
 * title, a no-data flag and a remark, along with the refresh view found by id. The setters are
 * abstract and left to a concrete subclass that schedules the view updates, while the getters
 * return the stored fields. Each inflate and bind factory resolves to ViewDataBinding's
 * inflateInternal or bind with this layout's id, and the short overloads add DataBindingUtil's
 * default component.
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
import com.zb.module_mine.vm.GRGiftViewModel;

public abstract class MineGiveReceiveGiftBinding extends ViewDataBinding {
  @Bindable
  protected GRGiftViewModel mViewModel;

  @Bindable
  protected String mTitle;

  /**
   * A primitive, so it is false until setNoData is called and can never be null, unlike the other
   * variables.
   */
  @Bindable
  protected boolean mNoData;

  @Bindable
  protected String mRemark;

  /**
   * The only view this layout exposes by id, assigned once in the constructor.
   */
  public final SmartRefreshLayout refresh;

  protected MineGiveReceiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable GRGiftViewModel viewModel);

  @Nullable
  public GRGiftViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setNoData(boolean noData);

  public boolean getNoData() {
    return mNoData;
  }

  public abstract void setRemark(@Nullable String remark);

  @Nullable
  public String getRemark() {
    return mRemark;
  }

  @NonNull
  public static MineGiveReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so both forms share the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineGiveReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineGiveReceiveGiftBinding>inflateInternal(inflater, R.layout.mine_give_receive_gift, root, attachToRoot, component);
  }

  @NonNull
  public static MineGiveReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineGiveReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MineGiveReceiveGiftBinding>inflateInternal(inflater, R.layout.mine_give_receive_gift, null, false, component);
  }

  public static MineGiveReceiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineGiveReceiveGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from mine_give_receive_gift, since the lookup is keyed by that layout
    // id before the cast.
    return (MineGiveReceiveGiftBinding)bind(component, view, R.layout.mine_give_receive_gift);
  }
}
