/*
 * Declares the binding contract for one image cell. Three views are exposed as public final
 * fields. The bindable values (an item string, a position, an isLast flag and a
 * PublishImageViewModel) are held here with getters, while their setters are abstract so the
 * concrete subclass can mark dirty bits and rebind. Static inflate and bind helpers resolve layout
 * item_home_image, by default through the default binding component.
 */
package com.zb.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.R;

public abstract class ItemHomeImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView2;
    @Bindable
    protected java.lang.Integer mPosition;
    @NonNull
    public final android.widget.ImageView imageView3;
    @Bindable
    protected com.zb.module_home.vm.PublishImageViewModel mViewModel;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progress;
    @Bindable
    protected boolean mIsLast;
    @Bindable
    protected java.lang.String mItem;

    /**
     * The views come from the array that mapBindings fills in the subclass. _localFieldCount is
     * the number of observable variables the subclass watches.
     */
    protected ItemHomeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView3
        , androidx.core.widget.ContentLoadingProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.progress = progress;
    }

    public java.lang.String getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable java.lang.String Item);

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable java.lang.Integer Position);

    /**
     * The field is a primitive, so this returns false until setIsLast runs.
     */
    public boolean getIsLast() {
        return mIsLast;
    }

    public abstract void setIsLast(boolean IsLast);

    @Nullable
    public com.zb.module_home.vm.PublishImageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.zb.module_home.vm.PublishImageViewModel ViewModel);

    @NonNull
    public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_image, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and stays
     * detached.
     */
    @NonNull
    public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_image, null, false, bindingComponent);
    }

    @NonNull
    public static ItemHomeImageBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from item_home_image.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeImageBinding)bind(bindingComponent, view, R.layout.item_home_image);
    }
}
