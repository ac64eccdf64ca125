/*
 * Declares the typed contract for an image-grid item binding: bindable fields for the image
 * string, position, selection flag and CameraViewModel, abstract setters that a concrete binding
 * implements to record changes, and factory methods that inflate or attach the item_camera_image
 * layout. Getters return the values last stored through those setters.
 */
package com.zb.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_camera.R;
import com.zb.module_camera.vm.CameraViewModel;

public abstract class ItemCameraImageBinding extends ViewDataBinding {
    @Bindable
     protected String mItem;
    @Bindable
     protected Integer mPosition;
    @Bindable
     protected boolean mIsSelect;
    @Bindable
     protected CameraViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches, passed
     * through unchanged to the base class.
     */
    protected ItemCameraImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public String getItem() {
        return mItem;
    }

    public Integer getPosition() {
        return mPosition;
    }

    public boolean getIsSelect() {
        return mIsSelect;
    }

    public CameraViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable String item);
    public abstract void setPosition(@Nullable Integer position);
    public abstract void setIsSelect(boolean isSelect);
    public abstract void setViewModel(@Nullable CameraViewModel viewModel);
    /**
     * Uses the default binding component; when attachToRoot is true the inflated view is added to
     * root, as with LayoutInflater.
     */
    @NonNull
    public static ItemCameraImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCameraImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCameraImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_camera_image, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must add the returned root view to a container
     * itself.
     */
    @NonNull
    public static ItemCameraImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCameraImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCameraImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_camera_image, null, false, component);
    }
    /**
     * Wraps an existing view that was inflated from item_camera_image; the cast assumes that
     * layout.
     */
    @NonNull
    public static ItemCameraImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCameraImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCameraImageBinding)bind(component, view, R.layout.item_camera_image);
    }
}
