/*
 * Connects the register_code layout to its variables (right, remark and a CodeViewModel) and
 * pushes their values into the views lazily. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears the bits, then
 * refreshes only the views whose masks match. A full invalidation sets bit 0x10, which every mask
 * includes, so all views and the fixed view sizes are applied together. The included back_white
 * binding shares the lifecycle owner, invalidation and pending state, and is rebound at the end of
 * each pass after it receives right and the view model.
 */
package com.zb.module_register.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zb.module_register.BR;

public class RegisterCodeBindingImpl extends RegisterCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven view slots are mapped for this layout; slot 8 holds the binding of the back_white
        // layout included inside the root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"back_white"},
            new int[] {8},
            new int[] {com.zb.module_register.R.layout.back_white});
        // Views without a binding expression are located by id instead: textView goes to slot 9
        // and relativeLayout2 to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zb.module_register.R.id.textView, 9);
        sViewsWithIds.put(com.zb.module_register.R.id.relativeLayout2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private RegisterCodeBindingImpl.OnClickListenerImpl mViewModelResetAndroidViewViewOnClickListener;
    /**
     * Like the reset listener above, this listener is created once and then only re-pointed at the
     * current view model, so a new CodeViewModel does not create a new listener object.
     */
    private RegisterCodeBindingImpl.OnClickListenerImpl1 mViewModelSureAndroidViewViewOnClickListener;

    public RegisterCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an 11-slot array, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields: the included layout, which is local field
        // 0 in onFieldChange. The slot order here must match the indexes used by mapBindings, e.g.
        // edCode is slot 5 and tvSecond is slot 6.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (com.zb.module_register.databinding.BackWhiteBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags that marked bound views during mapping are cleared once the views are held in
        // fields.
        this.edCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode1.setTag(null);
        this.tvCode2.setTag(null);
        this.tvCode3.setTag(null);
        this.tvCode4.setTag(null);
        this.tvNext2.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        // Starts the first pass: invalidateAll replaces the all-ones initial flags with 0x10 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR, because 0x10 alone selects every block
                // in executeBindings; each mask (0x10, 0x12, 0x14, 0x18) contains that bit.
                mDirtyFlags = 0x10L;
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
        // The include's pending state also counts, because its views are rebound from
        // executeBindings.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that this layout does not declare. A value of the wrong type for
        // a known id fails at the cast instead.
        boolean variableSet = true;
            if (BR.right == variableId) {
                setRight((java.lang.String) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.zb.module_register.vm.CodeViewModel) variable);
            }
            else if (BR.remark == variableId) {
                setRemark((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized(this) {
            // Bit 0x2 selects only the block that forwards right into the included layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.right);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_register.vm.CodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 rebuilds the click listeners and forwards the view model to the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setRemark(@Nullable java.lang.String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            // Bit 0x8 only refreshes the text of tvSecond.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its bindings follow the same lifecycle.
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
        // Only a whole-object change of the include marks bit 0x1; any other field id is ignored
        // and returns false.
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
            // The flags are read and cleared under the lock, so a setter running during this pass
            // sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String right = mRight;
        com.zb.module_register.vm.CodeViewModel viewModel = mViewModel;
        java.lang.String remark = mRemark;
        RegisterCodeBindingImpl.OnClickListenerImpl viewModelResetAndroidViewViewOnClickListener = null;
        RegisterCodeBindingImpl.OnClickListenerImpl1 viewModelSureAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x14L) != 0) {



                // With a null view model, both listener locals stay null, so null listeners are
                // passed to tvNext2 and tvSecond below.
                if (viewModel != null) {
                    // read viewModel::reset(android.view.View)
                    viewModelResetAndroidViewViewOnClickListener = ((mViewModelResetAndroidViewViewOnClickListener == null) ? (mViewModelResetAndroidViewViewOnClickListener = new RegisterCodeBindingImpl.OnClickListenerImpl()) : mViewModelResetAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::sure(android.view.View)
                    viewModelSureAndroidViewViewOnClickListener = ((mViewModelSureAndroidViewViewOnClickListener == null) ? (mViewModelSureAndroidViewViewOnClickListener = new RegisterCodeBindingImpl.OnClickListenerImpl1()) : mViewModelSureAndroidViewViewOnClickListener).setValue(viewModel);


                }
        }
        // Runs only on full invalidation. edCode is sized from fractions 0.80 of width and 0.11 of
        // height, and each of the four digit boxes from 0.14 of width and 0.11 of height, through
        // ObjectUtils.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.edCode, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.80000f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByHeight(0.11000f));
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.tvCode1, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.14000f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByHeight(0.11000f));
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.tvCode2, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.14000f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByHeight(0.11000f));
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.tvCode3, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.14000f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByHeight(0.11000f));
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.tvCode4, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.14000f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByHeight(0.11000f));
        }
        // Example: after only setRight, dirtyFlags is 0x2. Then 0x2 & 0x12 is nonzero, so this
        // block runs, while 0x2 & 0x14 and 0x2 & 0x18 are zero, so the other blocks are skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            this.includeLayout.setRight(right);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeLayout.setViewModel(viewModel);
            // A click on tvNext2 calls sure, and a click on tvSecond calls reset.
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.tvNext2, viewModelSureAndroidViewViewOnClickListener);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.tvSecond, viewModelResetAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // tvSecond both resets on click and displays the remark text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, remark);
        }
        // The include is executed last, so it sees the right and view model set above in the same
        // pass.
        executeBindingsOn(includeLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zb.module_register.vm.CodeViewModel value;
        public RegisterCodeBindingImpl.OnClickListenerImpl1 setValue(com.zb.module_register.vm.CodeViewModel value) {
        this.value = value;
            // Returning null for a null model keeps a listener with no target off the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to CodeViewModel.sure.
            this.value.sure(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_register.vm.CodeViewModel value;
        public RegisterCodeBindingImpl.OnClickListenerImpl setValue(com.zb.module_register.vm.CodeViewModel value) {
        this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to CodeViewModel.reset.
            this.value.reset(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): right
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): remark
        flag 4 (0x10L): null
    flag mapping end*/
}
