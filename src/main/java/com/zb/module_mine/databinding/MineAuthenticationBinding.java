/*
 * Declares the binding type for the mine_authentication layout, exposing its two edit fields and
 * the title and viewModel variables. Concrete subclasses implement setTitle and setViewModel. The
 * static inflate and bind methods create or look up an instance through the data binding runtime,
 * with overloads that fall back to the default component.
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
import com.zb.module_mine.vm.AuthenticationViewModel;

/**
 * @ 属性方法     为数据绑定而生成的抽象类。
 * @ 额外方法     abstract setViewModel、getViewModel、abstract setTitle、getTitle。
 * @ 一般方法     inflate、bind。
 * @ 关联类     AuthenticationViewModel
 */
public abstract class MineAuthenticationBinding extends ViewDataBinding {
    /**
     * Both edit fields are handed in by the subclass constructor after view lookup and are never
     * reassigned.
     */
    @NonNull
    public final EditText etIdentityNum;
    @NonNull
    public final EditText etName;
    @Bindable
    protected String mTitle;
    @Bindable
    protected AuthenticationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass can register, passed
     * straight to ViewDataBinding.
     */
    protected MineAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etIdentityNum, EditText etName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIdentityNum = etIdentityNum;
        this.etName = etName;
    }

    /**
     * Left to the concrete subclass; getViewModel just returns the protected mViewModel field as
     * it stands.
     */
    public abstract void setViewModel(@Nullable AuthenticationViewModel ViewModel);
    @Nullable
    public AuthenticationViewModel getViewModel() {
        return this.mViewModel;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    @NonNull
    public static MineAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates mine_authentication under root; when attachToRoot is false, root only supplies
        // layout params.
        return ViewDataBinding.<MineAuthenticationBinding>inflateInternal(inflater, com.zb.module_mine.R.layout.mine_authentication, root, attachToRoot, component);
    }
    @NonNull
    public static MineAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view is detached and has no parent
        // layout params.
        return ViewDataBinding.<MineAuthenticationBinding>inflateInternal(inflater, com.zb.module_mine.R.layout.mine_authentication, null, false, component);
    }
    @UiThread
    @Nullable
    public static MineAuthenticationBinding bind(View view) {
        // Looks up or creates the binding for an existing root view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @UiThread
    @Deprecated
    @Nullable
    public static MineAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from mine_authentication.
        return (MineAuthenticationBinding) bind(component, view, R.layout.mine_authentication);
    }

}
