/*
 * Binds one file row: an observable FileModel supplies the thumbnail, file name and size shown in
 * the row, and a click on the row calls the CameraViewModel with the row's position. Setters and
 * property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. Position and
 * view model appear in no view; they are read only when the click callback fires, so they can be
 * set in any order relative to the item.
 */
package com.zb.module_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_camera.BR;
import com.zb.module_camera.generated.callback.OnClickListener;

public class ItemCameraFileBindingImpl extends ItemCameraFileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.ImageView mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 item replaced, 0x2 position, 0x4
     * view model, 0x8 item image, 0x10 item file name, 0x20 item size, 0x40 full rebind. It starts
     * as all ones until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    public ItemCameraFileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped from the layout into bindings[0..3]; no included layouts or extra
        // id lookups are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCameraFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, slot 0, which setItem fills with the FileModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find this view, so the view's tag is free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Makes the first executeBindings fill every view, because 0x40 is inside every mask it
        // tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough, because each branch mask in executeBindings
                // includes it.
                mDirtyFlags = 0x40L;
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
        if (BR.item == variableId) {
            setItem((com.zb.lib_base.model.FileModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_camera.vm.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zb.lib_base.model.FileModel Item) {
        // Registers the model as observable slot 0, so its later property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Position sets bit 0x2, which no executeBindings mask tests, so it changes no view; only the
     * click handler reads it.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * The view model sets bit 0x4, which no rebind mask tests; it is used only when a click
     * arrives.
     */
    public void setViewModel(@Nullable com.zb.module_camera.vm.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.zb.lib_base.model.FileModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.zb.lib_base.model.FileModel Item, int fieldId) {
        // BR._all is treated like a new item (0x1), which refreshes image, name and size together.
        // A single property sets only its own bit. For example, a fileName notification sets 0x10,
        // and executeBindings then passes the 0x51 test but not the 0x49 or 0x61 tests, so only
        // the name text is rewritten. Unlisted properties return false and leave the binding
        // clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.size) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. Changes that arrive while the views are
        // updated then set fresh bits and request another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.lib_base.model.FileModel item = mItem;
        java.lang.Integer position = mPosition;
        com.zb.module_camera.vm.CameraViewModel viewModel = mViewModel;
        java.lang.String itemFileName = null;
        java.lang.String itemImage = null;
        int itemSize = 0;
        java.lang.String javaLangStringFormatDItemSize = null;

        // 0x79 groups the item bits (0x1, 0x8, 0x10, 0x20) with the full-rebind bit 0x40; each
        // inner mask is one property's bit plus 0x1 and 0x40.
        if ((dirtyFlags & 0x79L) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    // read item.fileName
                    itemFileName = item.getFileName();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
            }
            // With a null item the size stays 0, so the text shows "0" instead of staying empty,
            // while the file name and image stay null.
            if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read item.size
                    itemSize = item.getSize();
                }

                // read String.format("%d", item.size)
                javaLangStringFormatDItemSize = java.lang.String.format("%d", itemSize);
            }
        }
        // The row click listener is attached only on a full rebind, since mCallback7 is final and
        // never changes.
        if ((dirtyFlags & 0x40L) != 0) {

            AdapterBinding.onClick(this.mboundView0, mCallback7);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The thumbnail reloads only when the item or its image bit is set; a null item passes
            // a null source to loadImage.
            AdapterBinding.loadImage(this.mboundView1, itemImage, 0, ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidth(0.25f), ObjectUtils.getViewSizeByWidth(0.25f), false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFileName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatDItemSize);
        }
    }

    /**
     * mCallback7 calls this on a row click, and sourceId goes unchecked because there is one click
     * source. Fields are copied to locals first. A click before a view model is set does nothing,
     * and the position passed is the one last set, which may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zb.module_camera.vm.CameraViewModel viewModel = mViewModel;
        // position
        java.lang.Integer position = mPosition;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectFileIndex(position);
        }
    }
}
