/*
 * Declares the base binding for the camera_video layout, with six view references fixed at
 * construction, seven bindable properties with getters, and abstract setters left to a subclass.
 * The static inflate and bind methods build an instance through ViewDataBinding using
 * R.layout.camera_video. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.zb.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.module_camera.R;
import com.zb.module_camera.vm.VideoViewModel;

public abstract  class CameraVideoBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout btnRelative;

    @NonNull
    public final ImageView cameraId;

    @NonNull
    public final FrameLayout cameraLayout;

    @NonNull
    public final ImageView cameraSize;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Bindable property fields are written by the subclass setters and read back unchanged by the
     * getters below; the getters add no defaults, so unset object properties read as null.
     */
    @Bindable
    protected VideoViewModel mViewModel;

    @Bindable
    protected Integer mSizeIndex;

    @Bindable
    protected boolean mIsRecorder;

    @Bindable
    protected boolean mIsFinish;

    @Bindable
    protected String mSecond;

    @Bindable
    protected String mVideoPath;

    @Bindable
    protected boolean mShowBottom;

    /**
     * Stores the view references once; _localFieldCount tells ViewDataBinding how many observable
     * fields the subclass watches.
     */
    protected CameraVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout btnRelative, ImageView cameraId, FrameLayout cameraLayout,
        ImageView cameraSize, LinearLayout linearLayout2, RelativeLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRelative = btnRelative;
        this.cameraId = cameraId;
        this.cameraLayout = cameraLayout;
        this.cameraSize = cameraSize;
        this.linearLayout2 = linearLayout2;
        this.topLayout = topLayout;
    }

    /**
     * Each setter is abstract, so the subclass decides how a new value marks views for rebinding.
     */
    public abstract void setViewModel(@Nullable VideoViewModel ViewModel);
    @Nullable
    public VideoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setSizeIndex(@Nullable Integer SizeIndex);
    @Nullable
    public Integer getSizeIndex() {
        return mSizeIndex;
    }

    public abstract void setIsRecorder(boolean IsRecorder);
    public boolean getIsRecorder() {
        return mIsRecorder;
    }

    public abstract void setIsFinish(boolean IsFinish);
    public boolean getIsFinish() {
        return mIsFinish;
    }

    public abstract void setSecond(@Nullable String Second);
    @Nullable
    public String getSecond() {
        return mSecond;
    }

    public abstract void setVideoPath(@Nullable String VideoPath);
    @Nullable
    public String getVideoPath() {
        return mVideoPath;
    }

    public abstract void setShowBottom(boolean ShowBottom);
    public boolean getShowBottom() {
        return mShowBottom;
    }

    @NonNull
    public static CameraVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the camera_video layout and returns its binding; with attachToRoot false the
        // parent is used only for layout parameters.
        return ViewDataBinding.<CameraVideoBinding>inflateInternal(inflater, R.layout.camera_video, root, attachToRoot, component);
    }
    @NonNull
    public static CameraVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<CameraVideoBinding>inflateInternal(inflater, R.layout.camera_video, null, false, component);
    }
    public static CameraVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CameraVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds or fetches the binding for an already inflated view of this layout and casts it
        // to this type.
        return (CameraVideoBinding)bind(component, view, R.layout.camera_video);
    }
}
