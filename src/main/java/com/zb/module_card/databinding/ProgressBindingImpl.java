/*
 * Fills the progress layout: fixed sizes for the root, a 300-unit frame and the progress image,
 * plus a 280-unit image loaded from the current MineInfo. Bit 0x1 marks a new MineInfo and bit 0x2
 * marks a full rebind. executeBindings takes a snapshot of the bits and clears them, reapplies the
 * sizes only on a full rebind, and reloads the image on either bit.
 */
package com.zb.module_card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.MineInfo;
import com.zb.module_card.BR;

public class ProgressBindingImpl extends ProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected, indices 0 to 3; no view ids are looked up, since sViewsWithIds
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: fields changed inside a MineInfo are not seen, so setMineInfo must
        // be called again to refresh the image.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.ivProgress.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, which the masks below treat as redraw everything.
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
        if (BR.mineInfo == variableId) {
            setMineInfo((MineInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineInfo(@Nullable MineInfo mineInfo) {
        this.mMineInfo = mineInfo;
        synchronized(this) {
            // A new MineInfo triggers only the image reload in executeBindings (mask 0x3), not the
            // fixed sizes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mineInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mineInfoImage = null;
        com.zb.lib_base.model.MineInfo mineInfo = mMineInfo;

        // With a null MineInfo the image URL stays null and is passed to loadImage as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mineInfo != null) {
                    // read mineInfo.image
                    mineInfoImage = mineInfo.getImage();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // ivProgress is given a null URL and only the fixed 300-unit size, so whatever it
            // shows comes from loadImage's handling of a null URL and its other arguments.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivProgress, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(300), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(300), false, false, 0 , false, 0, false);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(690), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(690));
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView2, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(300), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(300));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a new MineInfo or on a full rebind, so the first bind loads the image even
            // before setMineInfo is called.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView3, mineInfoImage, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(280), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(280), true, false, 0 , false, 0, false);
        }
    }
}
