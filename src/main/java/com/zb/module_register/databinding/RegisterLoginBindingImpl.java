/*
 * Concrete binding for register_login: it passes right and viewModel into the included back_white
 * binding and writes pass into the password EditText. Each setter records its bit and requests a
 * rebind. executeBindings zeroes the flags under the lock, applies the matching blocks and then
 * runs the include, so values set on it land in the same pass. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also cover the include.
 */
package com.zb.module_register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_register.BR;
import com.zb.module_register.R;

/**
 * Dirty bits: 0x1 viewModel, 0x2 right, 0x4 pass, 0x8 full rebind. The bar on top is the
 * included back_white; edPass shows the pass variable.
 */
public class RegisterLoginBindingImpl extends RegisterLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, four views with ids at 1 to 4, and the back_white include at 5,
        // which sits directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"back_white"}, new int[] {5}, new int[] {R.layout.back_white});
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array the constructor casts, not view ids; for
        // example, ed_pass goes to slot 1, an EditText.
        sViewsWithIds.put(R.id.ed_pass, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
        sViewsWithIds.put(R.id.view1, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegisterLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegisterLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.zb.module_register.databinding.BackWhiteBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the include as contained, so its rebind requests go to this binding and it runs
        // from executeBindingsOn.
        setContainedBinding(this.includeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask (0xa, 0x9 and 0xc), so a full rebind resets all three
                // expressions.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, since executeBindingsOn only applies work the
        // include has pending.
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
        // Work can be pending in the include alone, for example after its own setters run.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_register.vm.LoginViewModel) variable);
        }
        else if (BR.right == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (BR.pass == variableId) {
            setPass((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zb.module_register.vm.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.right);
        super.requestRebind();
    }
    public void setPass(@Nullable java.lang.String Pass) {
        this.mPass = Pass;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pass);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the same lifecycle.
        includeLayout.setLifecycleOwner(lifecycleOwner);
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
        com.zb.module_register.vm.LoginViewModel viewModel = mViewModel;
        java.lang.String right = mRight;
        java.lang.String pass = mPass;
        // 0xa is right (0x2) or full rebind (0x8). After only setRight, dirtyFlags is 0x2, so this
        // block runs, while 0x2 & 0x9 and 0x2 & 0xc are zero.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeLayout.setRight(right);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.includeLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPass, pass);
        }
        // Runs after the include's setters above, so their values apply in this same pass.
        executeBindingsOn(includeLayout);
    }
}
