/*
 * Binds the photo camera layout to a PhotoViewModel and six display variables, turning their
 * values into view visibility, drawables and click listeners. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, then updates only the views whose mask matches. Clicks reach the view
 * model in two ways. Five reusable listener holders forward to a named view model method, and four
 * fixed callbacks with ids 1 to 4 land in _internalCallbackOnClick, which picks the action from
 * the current size and light indices.
 */
package com.zb.module_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.module_camera.BR;
import com.zb.module_camera.R;

/**
 * Concrete binding for the photo layout; it also receives the numbered clicks from the four
 * callback objects through the Listener interface.
 */
public class CameraPhotoBindingImpl extends CameraPhotoBinding implements com.zb.module_camera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the camera_layout view carries an id with no binding expressions; it sits at slot
        // 13 of the 14-slot bindings array and reaches the base class as the FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Listener holders are created on first use in executeBindings and then reused, each
     * re-pointed at the current view model on every rebind of the viewModel bit.
     */
    private OnClickListenerImpl mViewModelUploadAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelResetAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelChangeCameraIdAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelCreatePhotoAndroidViewViewOnClickListener;

    public CameraPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 14 tagged views of the inflated tree into an array whose slots the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CameraPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at slots 8, 13, 7, 6, 10 and 1 go to the base class; the 0 means no observable
        // fields are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tags that the inflated layout used to locate each bound view, leaving the
        // views' tags free for other use.
        this.cameraId.setTag(null);
        this.cameraLight.setTag(null);
        this.cameraSize.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.topLayout.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.zb.module_camera.generated.callback.OnClickListener(this, 4);
        // The number given to each callback is the sourceId switched on in
        // _internalCallbackOnClick: 1 toggles size, 2 toggles light, 3 and 4 call selectIndex(0)
        // and selectIndex(1).
        mCallback8 = new com.zb.module_camera.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.zb.module_camera.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.zb.module_camera.generated.callback.OnClickListener(this, 2);
        // Forces a full first pass so every view and listener is set on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so one invalidateAll refreshes all views and the fixed listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, after any setter or invalidateAll that no
            // executeBindings has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the id against the BR constants and casts to the property's type; ids this
        // layout does not declare return false and change nothing.
        boolean variableSet = true;
        if (BR.isCreate == variableId) {
            setIsCreate((boolean) variable);
        }
        else if (BR.isMore == variableId) {
            setIsMore((boolean) variable);
        }
        else if (BR.sizeIndex == variableId) {
            setSizeIndex((java.lang.Integer) variable);
        }
        else if (BR.showBottom == variableId) {
            setShowBottom((boolean) variable);
        }
        else if (BR.lightIndex == variableId) {
            setLightIndex((java.lang.Integer) variable);
        }
        else if (BR.showVideo == variableId) {
            setShowVideo((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_camera.vm.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dirty bits used by the setters: isCreate 0x1, isMore 0x2, sizeIndex 0x4, lightIndex 0x10,
     * showVideo 0x20, viewModel 0x40.
     */
    public void setIsCreate(boolean IsCreate) {
        this.mIsCreate = IsCreate;
        // The bit is set under the same lock executeBindings uses for its snapshot, so a change
        // arriving mid-pass is kept for the next pass instead of being cleared.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCreate);
        super.requestRebind();
    }
    public void setIsMore(boolean IsMore) {
        this.mIsMore = IsMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMore);
        super.requestRebind();
    }
    public void setSizeIndex(@Nullable java.lang.Integer SizeIndex) {
        this.mSizeIndex = SizeIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sizeIndex);
        super.requestRebind();
    }
    public void setShowBottom(boolean ShowBottom) {
        this.mShowBottom = ShowBottom;
    }
    public void setLightIndex(@Nullable java.lang.Integer LightIndex) {
        this.mLightIndex = LightIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.lightIndex);
        super.requestRebind();
    }
    public void setShowVideo(boolean ShowVideo) {
        this.mShowVideo = ShowVideo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showVideo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_camera.vm.PhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the dirty bits and resets them in one locked step; a setter that runs during this
        // pass sets fresh bits and requests another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every variable into locals so the whole pass works from one consistent set of
        // values.
        boolean isCreate = mIsCreate;
        boolean isMore = mIsMore;
        java.lang.Integer sizeIndex = mSizeIndex;
        java.lang.Integer lightIndex = mLightIndex;
        boolean showVideo = mShowVideo;
        com.zb.module_camera.vm.PhotoViewModel viewModel = mViewModel;

        android.view.View.OnClickListener viewModelUploadAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelResetAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable cameraLightLightIndexGet90R2DrawablePhoto_light_close = null;
        boolean sizeIndexGet90 = false;
        android.view.View.OnClickListener viewModelChangeCameraIdAndroidViewViewOnClickListener = null;
        int textView12ShowVideoIsMoreViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable cameraSizeSizeIndexGet90R2Drawable3_4 = null;
        android.view.View.OnClickListener viewModelCreatePhotoAndroidViewViewOnClickListener = null;
        int linearLayout2IsCreateViewGONEViewVISIBLE = 0;
        boolean lightIndexGet90 = false;
        int topLayoutIsCreateViewVISIBLEViewGONE = 0;
        boolean showVideoIsMore = false;

        // Runs when isCreate changed or on full refresh (mask 0x81). isCreate true shows topLayout
        // and hides linearLayout2, mboundView4 and mboundView9; false does the reverse.
        if ((dirtyFlags & 0x81L) != 0) {



                // read isCreate
                isCreate = mIsCreate;
            if((dirtyFlags & 0x81L) != 0) {
                // Bits from 0x100 upward only record, in the local copy, which branch was taken;
                // they never reach mDirtyFlags.
                if(isCreate) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read isCreate ? View.GONE : View.VISIBLE
                linearLayout2IsCreateViewGONEViewVISIBLE = ((isCreate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isCreate ? View.VISIBLE : View.GONE
                topLayoutIsCreateViewVISIBLEViewGONE = ((isCreate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        // Runs when isMore (0x2), showVideo (0x20) or full refresh is set. mboundView12 is visible
        // only when both are true, so isMore true with showVideo false gives GONE.
        if ((dirtyFlags & 0xa2L) != 0) {


                // read isMore && showVideo
                showVideoIsMore = ((isMore && showVideo));
            if((dirtyFlags & 0xa2L) != 0) {
                if(isMore) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa2L) != 0) {
                if(showVideoIsMore) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read showVideoIsMore ? View.VISIBLE : View.GONE
                textView12ShowVideoIsMoreViewVISIBLEViewGONE = ((showVideoIsMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        // A null sizeIndex counts as 0. Index 0 picks photo_size_9_16 for cameraSize; any other
        // value, for example 2, picks photo_size_3_4.
        if ((dirtyFlags & 0x84L) != 0) {



                // read sizeIndex == 0
                sizeIndexGet90 = (((sizeIndex != null ? sizeIndex.intValue() : 0)) == (0));
            if((dirtyFlags & 0x84L) != 0) {
                if(sizeIndexGet90) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read sizeIndex == 0 ? R.drawable.photo_size_9_16 : R.drawable.photo_size_3_4
                cameraSizeSizeIndexGet90R2Drawable3_4 = ((sizeIndexGet90) ? (getDrawableFromResource(cameraSize, R.drawable.photo_size_9_16)) : (getDrawableFromResource(cameraSize, R.drawable.photo_size_3_4)));
        }

        // A null lightIndex counts as 0. Index 0 shows photo_light_close on cameraLight; any other
        // value shows photo_light_open.
        if ((dirtyFlags & 0x90L) != 0) {



                // read lightIndex == 0
                lightIndexGet90 = (((lightIndex != null ? lightIndex.intValue() : 0)) == (0));
            if((dirtyFlags & 0x90L) != 0) {
                if(lightIndexGet90) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read lightIndex == 0 ? R.drawable.photo_light_close : R.drawable.photo_light_open
                cameraLightLightIndexGet90R2DrawablePhoto_light_close = ((lightIndexGet90) ? (getDrawableFromResource(cameraLight, R.drawable.photo_light_close)) : (getDrawableFromResource(cameraLight, R.drawable.photo_light_open)));
        }

        // With a null view model all five listener locals stay null, so the block below removes
        // those click handlers instead of keeping listeners tied to the old model.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel::upload
                    viewModelUploadAndroidViewViewOnClickListener = (((mViewModelUploadAndroidViewViewOnClickListener == null) ? (mViewModelUploadAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelUploadAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::reset
                    viewModelResetAndroidViewViewOnClickListener = (((mViewModelResetAndroidViewViewOnClickListener == null) ? (mViewModelResetAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelResetAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::changeCameraId
                    viewModelChangeCameraIdAndroidViewViewOnClickListener = (((mViewModelChangeCameraIdAndroidViewViewOnClickListener == null) ? (mViewModelChangeCameraIdAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelChangeCameraIdAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::back
                    viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::createPhoto
                    viewModelCreatePhotoAndroidViewViewOnClickListener = (((mViewModelCreatePhotoAndroidViewViewOnClickListener == null) ? (mViewModelCreatePhotoAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelCreatePhotoAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }

        // Routes cameraId to changeCameraId, mboundView2 to reset, mboundView3 to upload,
        // mboundView5 to back and mboundView9 to createPhoto.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.onClick(this.cameraId, viewModelChangeCameraIdAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelResetAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView3, viewModelUploadAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView5, viewModelBackAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView9, viewModelCreatePhotoAndroidViewViewOnClickListener);
        }
        // These four callbacks depend on no variable, so they are attached only on full refresh.
        // mboundView9 gets the same value from ObjectUtils.getViewSizeByWidth(0.15f) for both
        // width and height.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cameraLight.setOnClickListener(mCallback9);
            this.cameraSize.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback10);
            this.mboundView12.setOnClickListener(mCallback11);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView9, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.15f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.15f));
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cameraLight, cameraLightLightIndexGet90R2DrawablePhoto_light_close);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cameraSize, cameraSizeSizeIndexGet90R2Drawable3_4);
        }
        // One visibility value drives three views together, while topLayout takes the opposite
        // one.
        if ((dirtyFlags & 0x81L) != 0) {

            this.linearLayout2.setVisibility(linearLayout2IsCreateViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(linearLayout2IsCreateViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(linearLayout2IsCreateViewGONEViewVISIBLE);
            this.topLayout.setVisibility(topLayoutIsCreateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView12.setVisibility(textView12ShowVideoIsMoreViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals at click time and does nothing when no view
        // model is set.
        switch(sourceId) {
            // Size toggle from cameraSize: index 0 calls changeSizeIndex(1), and any other index,
            // such as 1 or 2, calls changeSizeIndex(0).
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zb.module_camera.vm.PhotoViewModel viewModel = mViewModel;
                // sizeIndex
                java.lang.Integer sizeIndex = mSizeIndex;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // sizeIndex == 0
                boolean sizeIndexGet90 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    sizeIndexGet90 = ((sizeIndex.intValue()) == (0));
                    if(sizeIndexGet90) {
                        // viewModel::changeSizeIndex(1)
                        viewModel.changeSizeIndex(1);
                    }
                    else {
                        // viewModel::changeSizeIndex(0)
                        viewModel.changeSizeIndex(0);
                    }
                }
                break;
            }
            // Light toggle from cameraLight: index 0 calls changeLightIndex(1), and any other
            // index calls changeLightIndex(0).
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zb.module_camera.vm.PhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // lightIndex
                java.lang.Integer lightIndex = mLightIndex;
                // lightIndex == 0
                boolean lightIndexGet90 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    lightIndexGet90 = ((lightIndex.intValue()) == (0));
                    if(lightIndexGet90) {
                        // viewModel::changeLightIndex(1)
                        viewModel.changeLightIndex(1);
                    }
                    else {
                        // viewModel::changeLightIndex(0)
                        viewModel.changeLightIndex(0);
                    }
                }
                break;
            }
            // Click on mboundView11, which selects index 0 on the view model.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zb.module_camera.vm.PhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel::selectIndex(0)
                    viewModel.selectIndex(0);
                }
                break;
            }
            // Click on mboundView12, which selects index 1; this view is shown only when isMore
            // and showVideo are both true.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zb.module_camera.vm.PhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel::selectIndex(1)
                    viewModel.selectIndex(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

/**
 * setValue stores the view model and returns this holder, or null when the model is null, so
 * executeBindings hands the view a null listener in that case. onClick passes the clicked view on
 * to upload.
 */
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_camera.vm.PhotoViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_camera.vm.PhotoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.upload(arg0); 
        }
    }
/**
 * Same holder pattern as above, forwarding the clicked view to reset.
 */
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_camera.vm.PhotoViewModel value;
        public OnClickListenerImpl1 setValue(com.zb.module_camera.vm.PhotoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.reset(arg0); 
        }
    }
/**
 * Same holder pattern, forwarding to changeCameraId.
 */
public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zb.module_camera.vm.PhotoViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_camera.vm.PhotoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.changeCameraId(arg0); 
        }
    }
/**
 * Same holder pattern, forwarding to back.
 */
public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zb.module_camera.vm.PhotoViewModel value;
        public OnClickListenerImpl3 setValue(com.zb.module_camera.vm.PhotoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0); 
        }
    }
/**
 * Same holder pattern, forwarding to createPhoto.
 */
public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zb.module_camera.vm.PhotoViewModel value;
        public OnClickListenerImpl4 setValue(com.zb.module_camera.vm.PhotoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.createPhoto(arg0); 
        }
    }
}
