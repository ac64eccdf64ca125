/*
 * Binds the authentication layout: the two EditTexts found by id go to the base class, and the
 * viewModel and title variables are stored by setters that each OR their own bit into mDirtyFlags
 * under the lock before requesting a rebind. setVariable routes a BR id to the matching setter,
 * and executeBindings takes and clears every pending bit in one step.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.BR;
import com.zb.module_mine.R;

/**
 * Dirty bits: 0x1 viewModel, 0x2 title, 0x4 full rebind. The name and id number are read from
 * etName and etIdentityNum by the view model; no view reads the variables.
 */
public class MineAuthenticationBindingImpl extends MineAuthenticationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id names its slot in the bindings array; slot 0 is the root, which is why three
        // slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_identity_num, 1);
        sViewsWithIds.put(R.id.et_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (et_identity_num) and slot 2 (et_name) are passed to the base constructor in that
        // order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which lies above both
                // variable bits.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type fails the cast with ClassCastException; an unknown id
            // returns false and changes nothing.
            setViewModel((com.zb.module_mine.vm.AuthenticationViewModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zb.module_mine.vm.AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending: setting title (0x2) and then viewModel gives 0x3, and
            // one executeBindings pass clears both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified outside the lock, so their callbacks never run while it is held.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.module_mine.vm.AuthenticationViewModel viewModel = mViewModel;
        java.lang.String title = mTitle;
    }
}
