/*
 * Binds one selectable tab whose root TextView is its only view. The four setters store isSelect,
 * item, position or viewModel, set a dirty bit and request a rebind. executeBindings then updates
 * the text, the selected state or the click listener, depending on which bits it took. A click
 * goes through mCallback1 to _internalCallbackOnClick, which passes the current position to the
 * view model's selectTab.
 */
package com.zb.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_mine.BR;

/**
 * Dirty bits: 0x1 isSelect, 0x2 item, 0x4 position, 0x8 viewModel, 0x10 full rebind. The tab
 * shows its name, is selected while isSelect is true and a click selects it in the view model.
 */
public class ItemTabBindingImpl extends ItemTabBinding implements com.zb.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no ids or includes, so mapBindings fills only slot 0, the TextView root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zb.module_mine.generated.callback.OnClickListener(this, 1);
        // The listener is created before invalidateAll, so the full rebind it triggers has a
        // non-null mCallback1 to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own means a full rebind, and it passes all three tests in
                // executeBindings.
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
        if (BR.isSelect == variableId) {
            // The cast unboxes, so the value must be a non-null Boolean; null fails with
            // NullPointerException.
            setIsSelect((boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.SelectTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_mine.vm.SelectTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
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
            mDirtyFlags = 0;
        }
        boolean isSelect = mIsSelect;
        java.lang.String item = mItem;
        java.lang.Integer position = mPosition;
        com.zb.module_mine.vm.SelectTagViewModel viewModel = mViewModel;
        // 0x12 is item (0x2) or full rebind (0x10). Example: flags of 0x4 from setPosition alone
        // match none of 0x12, 0x11 or 0x10, so a position change updates no view.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
        }
        // 0x11 is isSelect (0x1) or full rebind, so toggling isSelect updates only the selected
        // state.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setSelected(isSelect);
        }
        // The listener never changes, so it is attached only on a full rebind, such as the one
        // from the constructor's invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Position and viewModel are read at click time, so a click uses the latest values set
        // even if no rebind has run yet.
        java.lang.Integer position = mPosition;
        com.zb.module_mine.vm.SelectTagViewModel viewModel = mViewModel;
        switch(sourceId) {
            // Only source id 1 exists, matching the id given to mCallback1; other ids are ignored.
            case 1: {
                if (viewModel != null) {
                    // safeUnbox turns a null position into 0, and a null viewModel makes the click
                    // do nothing.
                    viewModel.selectTab(safeUnbox(position));
                }
                break;
            }
        }
    }
}
