/*
 * Concrete binding for bottle_black_back that wires two image views to a view model's back and
 * question handlers. Setting the view model raises a dirty flag and schedules a rebind.
 * executeBindings then takes a snapshot of the flags, reuses one cached listener per handler,
 * points it at the current model and attaches it through AdapterBinding.onClick. With a null view
 * model both listeners are null, and null is what gets handed to onClick.
 */
package com.zb.module_bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_bottle.BR;

public class BottleBlackBackBindingImpl extends BottleBlackBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither image view is looked up by id; both carry binding expressions and are found by
        // their binding tags, so slot 0 is the root and slots 1 and 2 are the images.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelQuestionAndroidViewViewOnClickListener;
    /**
     * Kept across rebinds so each pass reuses the same listener object instead of allocating one;
     * the question listener above works the same way.
     */
    private OnClickListenerImpl1 mViewModelBackAndroidViewViewOnClickListener;

    public BottleBlackBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottleBlackBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags only served as markers for mapBindings, so they are cleared once the views are
        // found.
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so the first executeBindings runs even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all flag; executeBindings masks with 0x3, so this triggers the
                // same work as a view model change.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id is ignored and false is
        // returned.
        if (BR.viewModel == variableId) {
            setViewModel((com.zb.lib_base.vm.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 records that the view model changed; the OR keeps any flags that are already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that viewModel changed, separately from the view
        // rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setViewModel arriving during this
            // pass raises flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelQuestionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelBackAndroidViewViewOnClickListener = null;

        // Example: after setViewModel only 0x1 is set and 0x1 & 0x3 is nonzero; after
        // invalidateAll 0x2 & 0x3 is nonzero, so both paths rebuild the listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::question
                    viewModelQuestionAndroidViewViewOnClickListener = (((mViewModelQuestionAndroidViewViewOnClickListener == null) ? (mViewModelQuestionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelQuestionAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::back
                    viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // back goes to the first image and question to the second; with no view model both
            // receive null.
            AdapterBinding.onClick(this.imageView, viewModelBackAndroidViewViewOnClickListener);
            AdapterBinding.onClick(this.imageView2, viewModelQuestionAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseViewModel value;
        public OnClickListenerImpl setValue(BaseViewModel value) {
            this.value = value;
            // Returns null for a null model, so executeBindings passes null to onClick rather than
            // a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's question handler.
            this.value.question(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BaseViewModel value;
        public OnClickListenerImpl1 setValue(BaseViewModel value) {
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
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
