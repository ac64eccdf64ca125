/*
 * Declares the typed holder for the home_public_image layout. It has eight view references, among
 * them an EditText, a RecyclerView, several text views and a title bar. It also has three bindable
 * variables: a PublishImageViewModel, a content string and a city name. Getters return the stored
 * variables, and the abstract setters leave it to a subclass to record each change and refresh the
 * views. Instances come from the static inflate or bind methods, which all resolve to
 * R.layout.home_public_image.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.module_home.R;
import com.zb.module_home.vm.PublishImageViewModel;

public abstract class HomePublicImageBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View view3;

  @Bindable
  protected PublishImageViewModel mViewModel;

  /**
   * Stored content string, null until setContent is called.
   */
  @Bindable
  protected String mContent;

  /**
   * Stored city name, null until setCityName is called.
   */
  @Bindable
  protected String mCityName;

  /**
   * The views arrive in parameter order and are kept in final fields, so they stay fixed for the
   * life of the binding.
   */
  protected HomePublicImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText2, RecyclerView recyclerView, TextView textView, TextView textView3,
      LinearLayout textView4, TextView textView5, RelativeLayout titleLayout, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText2 = editText2;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.titleLayout = titleLayout;
    this.view3 = view3;
  }

  public abstract void setViewModel(@Nullable PublishImageViewModel viewModel);

  @Nullable
  public PublishImageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setCityName(@Nullable String cityName);

  @Nullable
  public String getCityName() {
    return mCityName;
  }

  @NonNull
  public static HomePublicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component replaces the default binding component for this inflation only.
   */
  @NonNull
  @Deprecated
  public static HomePublicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePublicImageBinding>inflateInternal(inflater, R.layout.home_public_image, root, attachToRoot, component);
  }

  @NonNull
  public static HomePublicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePublicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePublicImageBinding>inflateInternal(inflater, R.layout.home_public_image, null, false, component);
  }

  /**
   * Attaches to a view already inflated from home_public_image, using the default component.
   */
  public static HomePublicImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePublicImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomePublicImageBinding)bind(component, view, R.layout.home_public_image);
  }
}
