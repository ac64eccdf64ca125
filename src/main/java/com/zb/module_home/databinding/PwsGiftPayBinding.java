/*
 * Abstract data binding for the pws_gift_pay layout. It exposes the layout's RelativeLayout and
 * confirm TextView and holds two bindable variables, a popup window and a content string. It
 * offers static inflate and bind factories. The setters are abstract so that the concrete binding
 * can mark dirty flags and schedule a rebind, and each getter returns its stored field. Every
 * factory path ends in ViewDataBinding.inflateInternal or bind with R.layout.pws_gift_pay, using
 * DataBindingUtil's default component when the caller passes none.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.windows.BasePopupWindow;
import com.zb.module_home.R;

public abstract class PwsGiftPayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView tvSure;

  /**
   * Read by getPw and changed only through the subclass setter, so any change also schedules a
   * rebind.
   */
  @Bindable
  protected BasePopupWindow mPw;

  @Bindable
  protected String mContent;

  /**
   * _localFieldCount is the number of observed variables the subclass tracks. The view arguments
   * come from the subclass's mapped bindings array.
   */
  protected PwsGiftPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainLayout, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.tvSure = tvSure;
  }

  public abstract void setPw(@Nullable BasePopupWindow pw);

  @Nullable
  public BasePopupWindow getPw() {
    return mPw;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static PwsGiftPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsGiftPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PwsGiftPayBinding>inflateInternal(inflater, R.layout.pws_gift_pay, root, attachToRoot, component);
  }

  @NonNull
  public static PwsGiftPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsGiftPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<PwsGiftPayBinding>inflateInternal(inflater, R.layout.pws_gift_pay, null, false, component);
  }

  @NonNull
  public static PwsGiftPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwsGiftPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast only holds if that view was inflated from
    // pws_gift_pay.
    return (PwsGiftPayBinding)bind(component, view, R.layout.pws_gift_pay);
  }
}
