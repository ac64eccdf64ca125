/*
 * Declares the views and variables of the mine_edit_content screen: an EditText, an ImageView and
 * a TextView passed in by the subclass, plus six @Bindable fields (content, lines, hint, title,
 * type and viewModel). Each variable has an abstract setter for the implementing class to provide
 * and a getter that returns the field as last stored, so a variable that was never set reads as
 * null. The static inflate and bind overloads resolve R.layout.mine_edit_content through
 * ViewDataBinding and return the concrete binding.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.R;
import com.zb.module_mine.vm.EditContentViewModel;

/**
 * Typed view references for R.layout.mine_edit_content, the screen that edits one text value,
 * plus its variables. MineEditContentBindingImpl implements the setters.
 */
public abstract class MineEditContentBinding extends ViewDataBinding {
  /**
   * The three view fields are final and fixed at construction.
   */
  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView5;

  @Bindable
  protected String mContent;

  /**
   * lines and type are boxed, so null means unset and differs from 0; unboxing a null value throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mLines;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Integer mType;

  @Bindable
  protected EditContentViewModel mViewModel;

  protected MineEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent,
      ImageView ivClose,
      TextView textView5) {
    // The views arrive already resolved from the subclass, and the field count goes to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.ivClose = ivClose;
    this.textView5 = textView5;
  }

  /**
   * Storing the value is left to the implementing class; getContent reads mContent directly.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setLines(@Nullable Integer lines);

  @Nullable
  public Integer getLines() {
    // Can be null, so check it before unboxing to int.
    return mLines;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setViewModel(@Nullable EditContentViewModel viewModel);

  @Nullable
  public EditContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the screen's root is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<MineEditContentBinding>inflateInternal(inflater, R.layout.mine_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static MineEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineEditContentBinding>inflateInternal(inflater, R.layout.mine_edit_content, null, false, component);
  }

  @NonNull
  public static MineEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineEditContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mine_edit_content layout.
    return (MineEditContentBinding)bind(component, view, R.layout.mine_edit_content);
  }
}
