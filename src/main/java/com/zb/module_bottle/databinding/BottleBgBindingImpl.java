/*
 * Concrete binding for bottle_bg that finds the fifteen id-carrying image views and the root
 * RelativeLayout in one pass over the view tree and hands them to the parent constructor. Because
 * the layout has no variables, binding has nothing to compute. The dirty flags exist only so the
 * usual rebind cycle can run once and then settle, after which hasPendingBindings reports false.
 */
package com.zb.module_bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_bottle.R;

public class BottleBgBindingImpl extends BottleBgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids use slots 1 through 15 and the array needs 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lsxq, 1);
        sViewsWithIds.put(R.id.iv_bottle, 2);
        sViewsWithIds.put(R.id.dg, 3);
        sViewsWithIds.put(R.id.deng, 4);
        sViewsWithIds.put(R.id.iv_wang, 5);
        sViewsWithIds.put(R.id.iv_wang_back, 6);
        sViewsWithIds.put(R.id.hd_s, 7);
        sViewsWithIds.put(R.id.plp, 8);
        sViewsWithIds.put(R.id.hd_q, 9);
        sViewsWithIds.put(R.id.jg, 10);
        sViewsWithIds.put(R.id.plp_d, 11);
        sViewsWithIds.put(R.id.xx, 12);
        sViewsWithIds.put(R.id.fsxq, 13);
        sViewsWithIds.put(R.id.bl, 14);
        sViewsWithIds.put(R.id.yinying, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottleBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 16 slots using sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottleBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; arguments follow the parent constructor's
        // order rather than slot order, for example bl comes from slot 14 and deng from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag left on the root during inflation; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and stands for a full rebind, since there is no variable
                // to track separately.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so executing only clears the dirty state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
