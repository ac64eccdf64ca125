package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.GiftInfo;
import com.zb.lib_base.windows.BasePopupWindow;
import com.zb.module_home.R;

/**
 * Binding for the item_home_pws_gift layout. The setters are abstract so the implementation can
 * mark a dirty bit per variable and request a rebind on each change.
 */
public abstract class ItemHomePwsGiftBinding extends ViewDataBinding {
  @Bindable
  protected GiftInfo mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BasePopupWindow mPw;

  /**
   * A primitive, so it reads false until setIsSelect is called. The other three variables stay
   * null until set.
   */
  @Bindable
  protected boolean mIsSelect;

  protected ItemHomePwsGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GiftInfo item);

  @Nullable
  public GiftInfo getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPw(@Nullable BasePopupWindow pw);

  @Nullable
  public BasePopupWindow getPw() {
    return mPw;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  /**
   * Uses the default DataBindingComponent. With a null root nothing is attached, whatever
   * attachToRoot says, and no parent layout params apply.
   */
  @NonNull
  public static ItemHomePwsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the binding layout using a DataBindingComponent passed as an Object.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The view group to which the root will be added.
   * @param attachToRoot Whether the {@code root} parameter will have the inflated binding layout
   *                     attached to it.
   * @param component The data binding component.
   * @return The corresponding binding instance for the
   *         {@code item_home_pws_gift} layout file.
   */
  @Deprecated
  @NonNull
  public static ItemHomePwsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePwsGiftBinding>inflateInternal(inflater, R.layout.item_home_pws_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static ItemHomePwsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the binding layout using a DataBindingComponent passed as an Object.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The data binding component.
   * @return The corresponding binding instance for the
   *         {@code item_home_pws_gift} layout file.
   */
  @Deprecated
  @NonNull
  public static ItemHomePwsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePwsGiftBinding>inflateInternal(inflater, R.layout.item_home_pws_gift, null, false, component);
  }

  /**
   * The view must be the root of an item_home_pws_gift layout, because the binding is looked up by
   * that layout id.
   */
  @NonNull
  public static ItemHomePwsGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using a DataBindingComponent passed as an Object.
   *
   * @param view The view for which a binding should be created.
   * @param component The data binding component.
   * @return The corresponding binding instance for the
   *         {@code item_home_pws_gift} layout file.
   */
  @Deprecated
  @NonNull
  public static ItemHomePwsGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup by this layout id yields this binding type.
    return (ItemHomePwsGiftBinding)bind(component, view, R.layout.item_home_pws_gift);
  }
}
