/*
 * Connects the register_images layout to an ImagesViewModel. setViewModel stores the model, sets
 * bit 0x2 and requests a rebind. executeBindings later hands the model's adapter to imagesList,
 * its complete action to tvNext, and the model itself to the included back_white binding. A full
 * invalidation sets bit 0x4, which the single mask 0x6 also covers. The include shares the
 * lifecycle owner, invalidation and pending state, and is rebound after it receives the model.
 */
package com.zb.module_register.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zb.lib_base.views.card.CardItemTouchHelperCallback;
import com.zb.module_register.BR;
import com.zb.module_register.adapter.RegisterAdapter;

public class RegisterImagesBindingImpl extends RegisterImagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 3 holds the back_white include inside the root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"back_white"},
            new int[] {3},
            new int[] {com.zb.module_register.R.layout.back_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // textView has no binding expression, so it is located by id into slot 4.
        sViewsWithIds.put(com.zb.module_register.R.id.textView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private RegisterImagesBindingImpl.OnClickListenerImpl mViewModelCompleteAndroidViewViewOnClickListener;

    public RegisterImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-slot array that the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RegisterImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the mapping: imagesList is slot 1, tvNext slot 2, the include slot
        // 3 and textView slot 4. The 1 counts the one observed local field, the include.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zb.module_register.databinding.BackWhiteBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imagesList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Starts the first pass with every view pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones start value. Since 0x4 & 0x6 is nonzero,
                // executeBindings applies everything.
                mDirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.zb.module_register.vm.ImagesViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zb.module_register.vm.ImagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the adapter, listener and include model are
            // refreshed together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.zb.module_register.databinding.BackWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.zb.module_register.databinding.BackWhiteBinding IncludeLayout, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1. That bit is outside mask 0x6, so
        // no views are refreshed, but hasPendingBindings stays true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.module_register.vm.ImagesViewModel viewModel = mViewModel;
        RegisterAdapter viewModelAdapter = null;
        RegisterImagesBindingImpl.OnClickListenerImpl viewModelCompleteAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, the adapter and listener locals stay null and are passed on
                // as null below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel::complete(android.view.View)
                    viewModelCompleteAndroidViewViewOnClickListener = ((mViewModelCompleteAndroidViewViewOnClickListener == null) ? (mViewModelCompleteAndroidViewViewOnClickListener = new RegisterImagesBindingImpl.OnClickListenerImpl()) : mViewModelCompleteAndroidViewViewOnClickListener).setValue(viewModel);


                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The literal arguments after the adapter are passed unchanged on every run of this
            // block, with no touch-helper callback.
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.imagesList, viewModelAdapter, 3, 0.0f, 0, 3, false, (CardItemTouchHelperCallback) null);
            this.includeLayout.setViewModel(viewModel);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.tvNext, viewModelCompleteAndroidViewViewOnClickListener);
        }
        // Executes the include last, after its view model was set in this same pass.
        executeBindingsOn(includeLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_register.vm.ImagesViewModel value;
        public RegisterImagesBindingImpl.OnClickListenerImpl setValue(com.zb.module_register.vm.ImagesViewModel value) {
        this.value = value;
            // Returning null for a null model keeps a listener with no target off tvNext.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to ImagesViewModel.complete.
            this.value.complete(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
