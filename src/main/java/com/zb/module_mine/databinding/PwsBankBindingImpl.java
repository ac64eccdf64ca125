/*
 * Binds the pws_bank layout so that its RecyclerView shows the adapter held by the BankPW
 * variable. setPw stores the value, sets bit 0x1 and requests a rebind. invalidateAll sets the
 * full-refresh bit 0x2. executeBindings clears the bits and applies the adapter when either bit is
 * set.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_mine.BR;

public class PwsBankBindingImpl extends PwsBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views. mapBindings fills just two slots:
        // the root RelativeLayout and the RecyclerView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // runtime flag id
    private long mDirtyFlags = -1;

    public PwsBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PwsBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed fields. Nothing inside BankPW is watched, so a new pw.adapter is applied
        // only after setPw or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.pw == variableId) {
            setPw((com.zb.module_mine.windows.BankPW) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPw(@Nullable com.zb.module_mine.windows.BankPW Pw) {
        this.mPw = Pw;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pw);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no callback can reach here with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setPw during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.module_mine.windows.BankPW pw = mPw;
        com.zb.module_mine.adapter.MineAdapter pwAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null pw leaves the adapter null, and null is what gets passed to the
                // RecyclerView.
                if (pw != null) {
                    // read pw.adapter
                    pwAdapter = pw.adapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Besides the adapter, the call passes 1.0f and the line color from ObjectUtils, and
            // no touch-helper callback.
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.mboundView1, pwAdapter, 0, 1.0f, ObjectUtils.getLineColor(), 0, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback)null);
        }
    }
}
