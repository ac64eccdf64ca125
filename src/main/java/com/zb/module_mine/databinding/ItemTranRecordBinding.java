/*
 * Holds typed references to the two text views of the item_tran_record row and to the TranRecord
 * shown in it. The subclass finds the views and passes them to the constructor, setItem is left
 * abstract for that subclass to implement, and getItem returns whatever mItem last held. The
 * static inflate and bind overloads resolve the layout through ViewDataBinding and return the
 * concrete binding.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.TranRecord;
import com.zb.module_mine.R;

/**
 * Typed view references for R.layout.item_tran_record, one wallet transaction row, bound to its
 * TranRecord item. ItemTranRecordBindingImpl implements the setter.
 */
public abstract class ItemTranRecordBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned once from the constructor arguments.
   */
  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUse;

  @Bindable
  protected TranRecord mItem;

  protected ItemTranRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvType,
      TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
    this.tvUse = tvUse;
  }

  public abstract void setItem(@Nullable TranRecord item);

  @Nullable
  public TranRecord getItem() {
    // Returns null while no item has been stored.
    return mItem;
  }

  @NonNull
  public static ItemTranRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only sized by root's layout
    // parameters.
    return ViewDataBinding.<ItemTranRecordBinding>inflateInternal(inflater, R.layout.item_tran_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTranRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTranRecordBinding>inflateInternal(inflater, R.layout.item_tran_record, null, false, component);
  }

  @NonNull
  public static ItemTranRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTranRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_tran_record layout.
    return (ItemTranRecordBinding)bind(component, view, R.layout.item_tran_record);
  }
}
