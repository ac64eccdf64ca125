/*
 * Finds the super_like views, hands all five to the base class, and sizes the two containers on a
 * full bind. The only dirty bit, 0x1, comes from invalidateAll, since there are no variables or
 * observed fields. A rebind therefore reapplies fixed sizes and changes nothing else.
 */
package com.zb.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.R;

public class SuperLikeBindingImpl extends SuperLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_super_like, 3);
        sViewsWithIds.put(R.id.iv_star1, 4);
        // Images are found by id in slots 3 to 5. The root and both containers (slots 0 to 2) are
        // found by binding tag.
        sViewsWithIds.put(R.id.iv_star2, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // runtime flag
    private long mDirtyFlags = -1L;

    public SuperLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, like container, return container and three images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SuperLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 3 become ivStar1, ivStar2 and ivSuperLike. Slots 1 and 2 become the like
        // and return containers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Only tag-found views are cleared. This reads the field the super constructor has just
        // set.
        this.likeLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.returnLayout.setTag(null);
        setRootTag(root);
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

            // Like container: width and height both from getViewSizeByWidthFromMax(300), so it
            // stays square.
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.likeLayout, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(300), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(300));
            // Return container: same width as the like container, with a height that wraps its
            // content.
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.returnLayout, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
