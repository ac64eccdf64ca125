/*
 * Backs R.layout.item_home_review, a row made of a root LinearLayout and an image view with id
 * iv_logo, plus the variables item (a Review), position and viewModel (a DiscoverDetailViewModel).
 * setVariable routes a property id to the matching typed setter. Each setter stores its value,
 * sets its dirty bit, notifies listeners of that property and schedules a rebind. executeBindings
 * takes and clears the bits under the lock, then reads the three fields.
 */
package com.zb.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.BR;
import com.zb.module_home.R;

/**
 * Dirty bits: 0x1 item, 0x2 position, 0x4 viewModel, 0x8 full rebind. No view of this row
 * reads the variables.
 */
public class ItemHomeReviewBindingImpl extends ItemHomeReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array holds iv_logo and slot 0 holds the root, which is why
        // mapBindings is given a size of 2.
        sViewsWithIds.put(R.id.iv_logo, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, which drops the all-ones start value and any pending variable
                // bits, since a full rebind covers them.
                mDirtyFlags = 0x8L;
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
        // A value of the wrong type for a matched id throws ClassCastException; an unknown id
        // leaves variableSet false.
        if (BR.item == variableId) {
            setItem((com.zb.lib_base.model.Review) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_home.vm.DiscoverDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zb.lib_base.model.Review Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bits accumulate until the next executeBindings: calling setItem and then setPosition
            // before a rebind leaves 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies after the field is updated, so listeners see the new position; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_home.vm.DiscoverDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Same order as the other setters: store the value, set bit 0x4, notify viewModel, then
        // request a rebind.
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and zeroing inside the lock means a setter that runs during this pass sets
            // its bit again and triggers another rebind.
            mDirtyFlags = 0;
        }
        com.zb.lib_base.model.Review item = mItem;
        java.lang.Integer position = mPosition;
        com.zb.module_home.vm.DiscoverDetailViewModel viewModel = mViewModel;
    }
}
