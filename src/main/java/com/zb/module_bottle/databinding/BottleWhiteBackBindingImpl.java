package com.zb.module_bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_bottle.BR;
import com.zb.module_bottle.R;

/**
 * Dirty bits: 0x1 means the title changed, 0x2 means the view model changed, and 0x4 is a full
 * refresh set by invalidateAll. Every update check below includes 0x4.
 */
public class BottleWhiteBackBindingImpl extends BottleWhiteBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only bottle_bg is found by id, and it goes into slot 4 of the bindings array. The other
        // views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottle_bg, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelQuestionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelBackAndroidViewViewOnClickListener;

    public BottleWhiteBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots. Indexes 0 to 3 are tagged views and 4 is bottle_bg, so any index used
        // in the next constructor must stay below 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottleWhiteBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zb.module_bottle.windows.BottleBGView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // The binding tags are cleared once mapped. setRootTag then stores this binding on the
        // root view so it can be found from that view again.
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The full refresh makes the first pass push the initial title and click listeners, even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // id was not applied.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.lib_base.vm.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written before the dirty bit is raised, so the scheduled rebind reads the
        // new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zb.lib_base.vm.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable objects are registered (local field count 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // raises its bit again and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.zb.lib_base.vm.BaseViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelQuestionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelBackAndroidViewViewOnClickListener = null;

        // 0x6 means the view model changed or a full refresh was requested.
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener objects are reused across rebinds, and only their view model is
            // swapped. With a null view model both listeners stay null, so both image views get a
            // null handler.
            if (viewModel != null) {
                // read viewModel::question
                if (mViewModelQuestionAndroidViewViewOnClickListener == null) {
                    mViewModelQuestionAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelQuestionAndroidViewViewOnClickListener = mViewModelQuestionAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::back
                if (mViewModelBackAndroidViewViewOnClickListener == null) {
                    mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelBackAndroidViewViewOnClickListener = mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.imageView, viewModelBackAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.imageView2, viewModelQuestionAndroidViewViewOnClickListener);
        }
        // 0x5 means the title changed or a full refresh was requested. A null title is passed
        // straight to setText.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.lib_base.vm.BaseViewModel value;
        /**
         * Returns null for a null view model. The view then gets no handler instead of one whose
         * onClick would throw a NullPointerException.
         */
        public OnClickListenerImpl setValue(com.zb.lib_base.vm.BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.question(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.lib_base.vm.BaseViewModel value;
        /**
         * Same contract as the question listener, but a click is forwarded to back.
         */
        public OnClickListenerImpl1 setValue(com.zb.lib_base.vm.BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
