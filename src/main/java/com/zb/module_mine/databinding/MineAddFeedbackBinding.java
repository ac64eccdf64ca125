/*
 * Declares the binding type for the mine_add_feedback layout, holding the edContent view and the
 * title and viewModel variables. Its static inflate and bind methods build or attach an instance
 * through the data binding runtime, and MineAddFeedbackBindingImpl supplies the two setters.
 */
package com.zb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.R;
import com.zb.module_mine.vm.AddFeedbackViewModel;

/**
 * @ 属性方法     为数据绑定而生成的抽象类。
 * @ 额外方法     abstract setViewModel、getViewModel、abstract setTitle、getTitle。
 * @ 一般方法     inflate、bind。
 * @ 关联类     AddFeedbackViewModel
 */
public abstract class MineAddFeedbackBinding extends ViewDataBinding {
    /**
     * Handed in by the subclass constructor after view lookup and fixed for the binding's
     * lifetime.
     */
    @NonNull
    public final EditText edContent;
    @Bindable
    protected String mTitle;
    @Bindable
    protected AddFeedbackViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     */
    protected MineAddFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edContent = edContent;
    }

    public abstract void setViewModel(@Nullable AddFeedbackViewModel ViewModel);
    @Nullable
    public AddFeedbackViewModel getViewModel() {
        return this.mViewModel;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    @NonNull
    public static MineAddFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineAddFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; attachToRoot keeps its
        // usual LayoutInflater meaning.
        return ViewDataBinding.<MineAddFeedbackBinding>inflateInternal(inflater, com.zb.module_mine.R.layout.mine_add_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static MineAddFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineAddFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached and gets no layout params from a parent.
        return ViewDataBinding.<MineAddFeedbackBinding>inflateInternal(inflater, com.zb.module_mine.R.layout.mine_add_feedback, null, false, component);
    }
    @UiThread
    @Nullable
    public static MineAddFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @UiThread
    @Deprecated
    @Nullable
    public static MineAddFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a mine_add_feedback layout.
        return (MineAddFeedbackBinding) bind(component, view, R.layout.mine_add_feedback);
    }

}
