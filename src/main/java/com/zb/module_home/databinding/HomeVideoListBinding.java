/*
 * Exposes typed ways to inflate R.layout.home_video_list or to bind a view already inflated from
 * it. Overloads lacking a component argument obtain DataBindingUtil's default component and
 * forward it to the deprecated overloads. Those overloads call ViewDataBinding, which returns the
 * concrete binding that the module's mapper creates for this layout.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.R;

/**
 * Base binding for R.layout.home_video_list. It has no views with ids and no variables; the
 * DataBinderMapperImpl of this module creates it for the root tag layout/home_video_list_0.
 */
public abstract class HomeVideoListBinding extends ViewDataBinding {
  /**
   * Subclasses supply the count of observable fields that ViewDataBinding should watch.
   */
  protected HomeVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeVideoListBinding>inflateInternal(inflater, R.layout.home_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the root element's layout_ attributes are ignored for now.
    return ViewDataBinding.<HomeVideoListBinding>inflateInternal(inflater, R.layout.home_video_list, null, false, component);
  }

  @NonNull
  public static HomeVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_video_list layout.
    return (HomeVideoListBinding)bind(component, view, R.layout.home_video_list);
  }
}
