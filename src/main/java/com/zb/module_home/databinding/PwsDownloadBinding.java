/*
 * Declares the binding for the pws_download layout. It holds the progress bar view, the bindable
 * DownloadPW and progress string, and static factories that either inflate the layout or attach to
 * an existing view. The setters are abstract, so the concrete binding decides whether a variable
 * triggers a rebind; the getters only return the stored fields.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.R;
import com.zb.module_home.windows.DownloadPW;

public abstract class PwsDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progress;

  @Bindable
  protected DownloadPW mPw;

  @Bindable
  protected String mProgress;

  /**
   * _localFieldCount is the number of observed fields, passed through to the base class.
   */
  protected PwsDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  public abstract void setPw(@Nullable DownloadPW pw);

  @Nullable
  public DownloadPW getPw() {
    return mPw;
  }

  public abstract void setProgress(@Nullable String progress);

  @Nullable
  public String getProgress() {
    return mProgress;
  }

  @NonNull
  public static PwsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PwsDownloadBinding>inflateInternal(inflater, R.layout.pws_download, root, attachToRoot, component);
  }

  @NonNull
  public static PwsDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<PwsDownloadBinding>inflateInternal(inflater, R.layout.pws_download, null, false, component);
  }

  public static PwsDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwsDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pws_download.
    return (PwsDownloadBinding)bind(component, view, R.layout.pws_download);
  }
}
