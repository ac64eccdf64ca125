/*
 * Exposes the pws_selector layout as a binding object. It holds three view references (a cancel
 * text view, a line text view and a plain view) and two bindable variables: a popup window and a
 * list adapter. The static inflate and bind methods create an instance, either from the layout
 * resource or from an already inflated root, through ViewDataBinding. The concrete subclass
 * implements the two abstract setters, which store the value and schedule a rebind.
 */
package com.zb.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;
import com.zb.lib_base.adapter.BaseAdapter;
import com.zb.lib_base.windows.BasePopupWindow;

public abstract class PwsSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final View view;

  /**
   * Written only through the subclass's setPw; getPw returns whatever was last stored, null before
   * any call.
   */
  @Bindable
  protected BasePopupWindow mPw;

  @Bindable
  protected BaseAdapter mAdapter;

  protected PwsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvLine, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvLine = tvLine;
    this.view = view;
  }

  /**
   * The implementation stores the window, marks it dirty and requests a rebind, so callers can set
   * it without knowing the concrete class.
   */
  public abstract void setPw(BasePopupWindow pw);

  public BasePopupWindow getPw() {
    return mPw;
  }

  /**
   * Like setPw, the implementation stores the adapter and schedules a rebind rather than touching
   * the list directly.
   */
  public abstract void setAdapter(BaseAdapter adapter);

  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root immediately.
   */
  @NonNull
  public static PwsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pws_selector and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<PwsSelectorBinding>inflateInternal(inflater, R.layout.pws_selector, root, attachToRoot, component);
  }

  @NonNull
  public static PwsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PwsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is attached nowhere, so the caller must add
    // it wherever it is shown.
    return ViewDataBinding.<PwsSelectorBinding>inflateInternal(inflater, R.layout.pws_selector, null, false, component);
  }

  public static PwsSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwsSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a pws_selector layout, since the lookup is keyed on
    // that layout id.
    return (PwsSelectorBinding)bind(component, view, R.layout.pws_selector);
  }
}
