/*
 * Concrete camera_main binding that pushes variable changes into the views through a dirty-bit
 * scheme. Each setter that schedules work ORs one bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later snapshots and clears the bits, reads only the variables
 * whose bits (or the full-refresh bit 0x80) are set, and updates the dependent views. Clicks are
 * handled two ways: cached listener objects forward to CameraViewModel methods, and two fixed
 * callbacks route through _internalCallbackOnClick by source id.
 */
package com.zb.module_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_camera.BR;
import com.zb.module_camera.R;

public class CameraMainBindingImpl extends CameraMainBinding implements com.zb.module_camera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the relativeLayout id to slot 11 of the bindings array, so mapBindings finds that view
     * by its id; slots 0 to 10 are filled from the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Listener objects reused across rebinds; each is created on first need and afterwards only
     * has its model swapped.
     */
    private OnClickListenerImpl2 mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSelectTitleAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelUploadAndroidViewViewOnClickListener;

    public CameraMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the indices 0 to 11 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CameraMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Once the bound views are cast into fields their binding tags are no longer needed, so
        // each is cleared; setRootTag then marks the root as belonging to this binding.
        this.imagesList.setTag(null);
        this.ivBack.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zb.module_camera.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.zb.module_camera.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view gets its initial state and click wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x80 satisfies every mask tested
                // in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.isMore == variableId) {
            setIsMore((boolean) variable);
        }
        else if (BR.showList == variableId) {
            setShowList((boolean) variable);
        }
        else if (BR.showBottom == variableId) {
            setShowBottom((boolean) variable);
        }
        else if (BR.showVideo == variableId) {
            setShowVideo((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_camera.vm.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * setImageUrl and setIsMore only store the value. They set no dirty bit and request no rebind,
     * and no binding expression here reads mImageUrl or mIsMore.
     */
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    public void setIsMore(boolean IsMore) {
        this.mIsMore = IsMore;
    }
    /**
     * Each following setter stores the value, ORs its own bit under the lock (showList 0x4,
     * showBottom 0x8, showVideo 0x10, title 0x20, viewModel 0x40), notifies observers of the
     * property, and then requests a rebind. Repeated calls before the rebind just set the same bit
     * again.
     */
    public void setShowList(boolean ShowList) {
        this.mShowList = ShowList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showList);
        super.requestRebind();
    }
    public void setShowBottom(boolean ShowBottom) {
        this.mShowBottom = ShowBottom;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showBottom);
        super.requestRebind();
    }
    public void setShowVideo(boolean ShowVideo) {
        this.mShowVideo = ShowVideo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showVideo);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_camera.vm.CameraViewModel ViewModel) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter running during this pass then marks a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showListViewVISIBLEGONE = 0;
        int showBottomViewVISIBLEGONE = 0;
        int showVideoViewVISIBLEGONE = 0;
        java.lang.String title = null;
        com.zb.module_camera.vm.CameraViewModel viewModel = null;
        boolean showList = false;
        boolean showBottom = false;
        boolean showVideo = false;
        com.zb.module_camera.adapter.CameraAdapter viewModelAdapter = null;
        com.zb.module_camera.adapter.CameraAdapter viewModelFileAdapter = null;
        OnClickListenerImpl viewModelUploadAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSelectTitleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelBackAndroidViewViewOnClickListener = null;

        // 0xc0 is the viewModel bit 0x40 plus the full-refresh bit 0x80; each of the other masks
        // pairs 0x80 with one variable bit the same way.
        if ((dirtyFlags & 0xc0L) != 0) {

            // read viewModel
            viewModel = mViewModel;
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // read showList
                showList = mShowList;
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // read showBottom
                showBottom = mShowBottom;
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // read showVideo
                showVideo = mShowVideo;
        }
        // Maps the flag to a visibility value: 8 for GONE and 0 for VISIBLE. For example,
        // setShowList(false) sets bit 0x4, so this yields 8 and mboundView5 is hidden.
        if ((dirtyFlags & 0x84L) != 0) {

                // read !showList ? 8 : 0
                showListViewVISIBLEGONE = ((!showList) ? (8) : (0));
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // read !showBottom ? 8 : 0
                showBottomViewVISIBLEGONE = ((!showBottom) ? (8) : (0));
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // read !showVideo ? 8 : 0
                showVideoViewVISIBLEGONE = ((!showVideo) ? (8) : (0));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // read title
                title = mTitle;
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null model all listeners and adapters stay null, so null is what the views
            // below receive.
            if (viewModel != null) {
                // read viewModel::upload
                viewModelUploadAndroidViewViewOnClickListener = (((mViewModelUploadAndroidViewViewOnClickListener == null) ? (mViewModelUploadAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelUploadAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel::selectTitle
                viewModelSelectTitleAndroidViewViewOnClickListener = (((mViewModelSelectTitleAndroidViewViewOnClickListener == null) ? (mViewModelSelectTitleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSelectTitleAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.fileAdapter
                viewModelFileAdapter = viewModel.fileAdapter;
            }
        }

        // Only runs on a model change or a full refresh. Both lists receive their adapters, each
        // with different extra arguments passed to AdapterBinding.setAdapter.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.imagesList, viewModelAdapter, 2, 0.0F, 0, 4, false, null);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivBack, viewModelBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelSelectTitleAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView3, viewModelUploadAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView6, viewModelSelectTitleAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.mboundView7, viewModelFileAdapter, 0, 1.0F, com.zb.lib_base.utils.ObjectUtils.getLineColor(), 0, false, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.linearLayout2.setVisibility(showBottomViewVISIBLEGONE);
        }
        // The two fixed callbacks do not depend on any variable, so they are attached only on a
        // full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView5.setVisibility(showListViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // showVideo controls mboundView9, the view whose click selects index 1.
            this.mboundView9.setVisibility(showVideoViewVISIBLEGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zb.module_camera.vm.CameraViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            // Source id 1 comes from mCallback5 on mboundView9 and calls selectIndex(1). Id 2
            // comes from mCallback6 on mboundView10 and calls selectIndex(2). Any other id does
            // nothing.
            switch(sourceId) {
                case 1: {
                    viewModel.selectIndex(1);
                    break;
                }
                case 2: {
                    viewModel.selectIndex(2);
                    break;
                }
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the model captured at the last rebind; onClick forwards to its selectTitle, and
         * both mboundView2 and mboundView6 use this listener.
         */
        private com.zb.module_camera.vm.CameraViewModel value;
        /**
         * Returns null for a null model so the view receives no listener; otherwise it returns
         * this same instance.
         */
        public OnClickListenerImpl1 setValue(com.zb.module_camera.vm.CameraViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.selectTitle(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Forwards ivBack clicks to the model's back method.
         */
        private com.zb.module_camera.vm.CameraViewModel value;
        public OnClickListenerImpl2 setValue(com.zb.module_camera.vm.CameraViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.back(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards mboundView3 clicks to the model's upload method.
         */
        private com.zb.module_camera.vm.CameraViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_camera.vm.CameraViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.upload(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
