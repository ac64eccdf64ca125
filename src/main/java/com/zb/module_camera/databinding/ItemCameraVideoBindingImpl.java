/*
 * Binds one video row of the album. Each setter stores its value, raises its own dirty bit,
 * notifies property listeners and asks for a rebind, and setVariable routes ids from the layout to
 * those setters. executeBindings takes and clears the flags under the lock, then applies isSelect
 * to the root's selected state only when the isSelect bit or the full-rebind bit is set.
 */
package com.zb.module_camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_camera.BR;

/**
 * Dirty bits: 0x1 item, 0x2 position, 0x4 viewModel, 0x8 isSelect, 0x10 full rebind. The row
 * shows as selected while isSelect is true.
 */
public class ItemCameraVideoBindingImpl extends ItemCameraVideoBinding {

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
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCameraVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot in the bindings array: the root at index 0, since no other view has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCameraVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits, so the first pass after construction
                // applies the current isSelect even if no setter has run yet.
                mDirtyFlags = 0x10L;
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
        // Each cast follows the variable's type: a value of the wrong type throws
        // ClassCastException, and a null for isSelect throws NullPointerException when unboxed; an
        // id not listed here returns false.
        if (BR.item == variableId) {
            setItem((com.zb.lib_base.model.VideoInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_camera.vm.VideosViewModel) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zb.lib_base.model.VideoInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules executeBindings instead of running it now, so the bit raised
        // above stays set until that pass.
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_camera.vm.VideosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSelect);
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
        com.zb.lib_base.model.VideoInfo item = mItem;
        java.lang.Integer position = mPosition;
        com.zb.module_camera.vm.VideosViewModel viewModel = mViewModel;
        boolean isSelect = mIsSelect;
        // 0x18 is the isSelect bit 0x8 plus the full-rebind bit 0x10. After setItem alone the
        // flags are 0x1, and 0x1 & 0x18 is 0, so the selected state is left as it was; after
        // setIsSelect(true) they hold 0x8 and the root becomes selected.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setSelected(isSelect);
        }
    }
}
