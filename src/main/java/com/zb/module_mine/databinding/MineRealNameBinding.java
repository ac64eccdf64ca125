/*
 * Declares typed view handles and five bindable variables for the mine_real_name layout, plus the
 * factory methods that create or attach its binding. The variables are a RealNameViewModel, a
 * title, a remind string and two Integer values, step and checkStatus. The constructor stores the
 * five views it is given, while the variable setters are abstract and left to a concrete subclass;
 * the getters return the stored value as is. Each overload without a component argument delegates
 * to its deprecated sibling with DataBindingUtil's default component.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.R;
import com.zb.module_mine.vm.RealNameViewModel;

public abstract class MineRealNameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLinear;

  @NonNull
  public final FrameLayout cameraLayout;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpload;

  @Bindable
  protected RealNameViewModel mViewModel;

  @Bindable
  protected String mTitle;

  /**
   * Boxed Integer, so step, like checkStatus, may be null.
   */
  @Bindable
  protected Integer mStep;

  @Bindable
  protected Integer mCheckStatus;

  @Bindable
  protected String mRemind;

  protected MineRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLinear, FrameLayout cameraLayout, TextView tvReset, TextView tvTime,
      TextView tvUpload) {
    // The local field count is passed unchanged to the base class, which sizes its observer slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinear = btnLinear;
    this.cameraLayout = cameraLayout;
    this.tvReset = tvReset;
    this.tvTime = tvTime;
    this.tvUpload = tvUpload;
  }

  public abstract void setViewModel(@Nullable RealNameViewModel viewModel);

  @Nullable
  public RealNameViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setStep(@Nullable Integer step);

  @Nullable
  public Integer getStep() {
    return mStep;
  }

  public abstract void setCheckStatus(@Nullable Integer checkStatus);

  @Nullable
  public Integer getCheckStatus() {
    return mCheckStatus;
  }

  public abstract void setRemind(@Nullable String remind);

  @Nullable
  public String getRemind() {
    return mRemind;
  }

  @NonNull
  public static MineRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given parent supplies layout params; attachToRoot decides whether the view is also added
    // to it.
    return ViewDataBinding.<MineRealNameBinding>inflateInternal(inflater, R.layout.mine_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static MineRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root view itself.
    return ViewDataBinding.<MineRealNameBinding>inflateInternal(inflater, R.layout.mine_real_name, null, false, component);
  }

  public static MineRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view; the layout id selects which binding class is created.
    return (MineRealNameBinding)bind(component, view, R.layout.mine_real_name);
  }
}
