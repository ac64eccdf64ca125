/*
 * Finds the super_like_big views, passes the three images up to the base class, and on the first
 * bind sizes the root layout. The single dirty bit 0x1 is set only by invalidateAll, because the
 * layout has no variables or observed fields. Each executeBindings after a full invalidation
 * therefore reapplies the same square size.
 */
package com.zb.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;

public class SuperLikeBigBindingImpl extends SuperLikeBigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_super_like, 1);
        sViewsWithIds.put(R.id.iv_star1, 2);
        // Images are found by id in slots 1 to 3. Slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(R.id.iv_star2, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // runtime flag
    private long mDirtyFlags = -1L;

    public SuperLikeBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SuperLikeBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. Slot 2 becomes ivStar1, slot 3 ivStar2
        // and slot 1 ivSuperLike, matching the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, which is the only one that does any work unless invalidateAll is
        // called again.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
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
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // Root width and height both come from getViewSizeByWidthFromMax(500), so the layout
            // stays square.
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.rootLayout, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(500), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(500));
        }
    }
}
