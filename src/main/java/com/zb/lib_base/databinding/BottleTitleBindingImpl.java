/*
 * Concrete binding for bottle_title. The constructor collects seven views by their binding tags,
 * hands five to the base class, keeps the root and one more ImageView, and schedules a first bind.
 * The layout has no variables and no observed fields, so bit 0 is the only dirty state:
 * invalidateAll sets it and executeBindings clears it. executeBindings then sizes each image
 * through AdapterBinding.loadImage. Each method that touches mDirtyFlags does so under the
 * instance lock.
 */
package com.zb.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.lib_base.utils.ObjectUtils;

public class BottleTitleBindingImpl extends BottleTitleBinding {

    /**
     * Both are null, meaning no included layouts and no id lookups, so mapBindings finds every
     * view through its tag.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public BottleTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the RelativeLayout root, 1 to 5 are the named images, and 6
        // is an extra ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottleTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, ivBackWeak reads slot 2 and ivBg
        // reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tags used by mapBindings leaves each view's tag free for other code.
        this.ivBackWeak.setTag(null);
        this.ivBg.setTag(null);
        this.ivBottle.setTag(null);
        this.ivBottleLight.setTag(null);
        this.ivFrontWeak.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root back to this binding so it can later be looked up from the view.
        setRootTag(root);
        // This runs last, so the dirty bit is set only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock before any view work, so an invalidateAll
        // that arrives mid-pass sets bit 0 again and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The ivBackWeak, ivBg and ivFrontWeak calls pass -1 as width and a getBottleBgHeight
            // height. The other three get both sizes from getViewSizeByWidthFromMax, for example
            // 354 by 411 for ivBottle.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivBackWeak, (java.lang.String) null, 0, 0, -1, ObjectUtils.getBottleBgHeight(189.0F), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivBg, (java.lang.String) null, 0, 0, -1, ObjectUtils.getBottleBgHeight(460.0F), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivBottle, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax(354), ObjectUtils.getViewSizeByWidthFromMax(411), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivBottleLight, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax(333), ObjectUtils.getViewSizeByWidthFromMax(351), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivFrontWeak, (java.lang.String) null, 0, 0, -1, ObjectUtils.getBottleBgHeight(192.0F), false, false, 0, false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView6, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax(748), ObjectUtils.getViewSizeByWidthFromMax(232), false, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
