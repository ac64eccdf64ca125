/*
 * Binds one selectable image cell. The item string is loaded into a thumbnail, a counter circle
 * shows the item's entry from the shared MineApp.selectMap, and a selection badge reflects
 * isSelect and the view model's isMore flag. Setters only set bits in mDirtyFlags and request a
 * rebind; executeBindings takes the bits, recomputes the values those bits affect and writes them
 * to the four views. Clicking the thumbnail calls selectImage on the view model with the cell
 * position. No observable fields are registered, so every update depends on a setter or
 * invalidateAll.
 */
package com.zb.module_camera.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.app.MineApp;
import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_camera.BR;
import com.zb.module_camera.R;
import com.zb.module_camera.generated.callback.OnClickListener;

import java.util.Map;

public class ItemCameraImageBindingImpl extends ItemCameraImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @NonNull
    private final android.widget.ImageView mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Bits: 0x1 item, 0x2 position, 0x4 isSelect, 0x8 view model, 0x10 full rebind. Higher bits
     * are set only on the local copy inside executeBindings, to record which side of a condition
     * was taken.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ItemCameraImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCameraImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing notifies this binding of model changes and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers every branch, since it is part of masks 0x11, 0x1c and 0x18.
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
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.isSelect == variableId) {
            // The cast unboxes the value, so a null passed for isSelect throws
            // NullPointerException here.
            setIsSelect((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_camera.vm.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Position sets 0x2, which no rebind mask tests, so setting only the position redraws nothing;
     * the click callback reads it later.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_camera.vm.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        java.lang.String item = mItem;
        java.lang.Integer position = mPosition;
        boolean isSelect = mIsSelect;
        com.zb.module_camera.vm.CameraViewModel viewModel = mViewModel;
        Map<String, Integer> multChoice = null;
        String multChoiceItemSelCount = null;
        boolean multChoiceContainsItem = false;
        boolean isMore = false;
        int viewModelIsMoreViewVISIBLEViewGONE = 0;
        Drawable selectCircleDrawable = null;
        Drawable selectMoreDrawable = null;
        Drawable fileSelDrawable = null;

        // Reads the shared static map only when the item changed or on a full rebind, so later
        // edits to MineApp.selectMap show only after setItem or invalidateAll. The count text
        // comes from ObjectUtils.getSelectCount. The circle background is image_select_circle when
        // the map holds the item as a key, otherwise image_unselect_circle.
        if ((dirtyFlags & 0x11L) != 0) {
                // read MineApp.selectMap
                multChoice = MineApp.selectMap;
                // read ObjectUtils.getSelectCount(MineApp.selectMap, item)
                multChoiceItemSelCount = ObjectUtils.getSelectCount(multChoice, item);
                if (multChoice != null) {
                    // read MineApp.selectMap.containsKey(item)
                    multChoiceContainsItem = multChoice.containsKey(item);
                }
            if ((dirtyFlags & 0x11L) != 0) {
                if (multChoiceContainsItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read MineApp.selectMap.containsKey(item) ? image_select_circle : image_unselect_circle
                selectCircleDrawable = getDrawableFromResource(mboundView2, multChoiceContainsItem ? R.drawable.image_select_circle : R.drawable.image_unselect_circle);
        }
        // 0x1c covers isSelect, view model and full rebind. Setting 0x400 when isSelect is true is
        // what later makes the isMore-dependent badge get computed.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (isSelect) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // isMore stays false when no view model is set, which makes the counter GONE.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMore
                    isMore = viewModel.isMore;
                }
            if ((dirtyFlags & 0x18L) != 0) {
                if (isMore) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (isMore) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewModel.isMore ? View.VISIBLE : View.GONE
                viewModelIsMoreViewVISIBLEViewGONE = (isMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Runs only when isSelect is true. It reads isMore again and picks image_select_more or
        // image_select, so selectMoreDrawable stays null when isSelect is false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMore
                    isMore = viewModel.isMore;
                }
            if ((dirtyFlags & 0x18L) != 0) {
                if (isMore) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (isMore) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewModel.isMore ? image_select_more : image_select
                selectMoreDrawable = getDrawableFromResource(mboundView3, isMore ? R.drawable.image_select_more : R.drawable.image_select);
        }
        // Worked cases: isSelect true with isMore true gives image_select_more, isSelect true with
        // isMore false gives image_select, and isSelect false gives image_unselect whatever isMore
        // is.
        if ((dirtyFlags & 0x1cL) != 0) {
                // read isSelect ? (viewModel.isMore ? image_select_more : image_select) : image_unselect
                fileSelDrawable = isSelect ? selectMoreDrawable : getDrawableFromResource(mboundView3, R.drawable.image_unselect);
        }
        // Runs only on a full rebind. The thumbnail gets the click callback, and loadImage is
        // called on the badge view with a null source. This comes before the badge background is
        // set below, so in a full pass the background write is the last one on that view.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            AdapterBinding.loadImage(this.mboundView3, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidth(0.25f), ObjectUtils.getViewSizeByWidth(0.25f), false, false, 0, false, 0, false);
        }
        // An item change refreshes the thumbnail, the counter background and the counter text
        // together.
        if ((dirtyFlags & 0x11L) != 0) {

            AdapterBinding.loadImage(this.mboundView1, item, 0, ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidth(0.25f), ObjectUtils.getViewSizeByWidth(0.25f), false, false, 0, false, 0, false);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, selectCircleDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, multChoiceItemSelCount);
        }
        // The counter is VISIBLE only while the view model's isMore is true.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setVisibility(viewModelIsMoreViewVISIBLEViewGONE);
        }
        // Setting only the item does not reach this branch, so the badge keeps its previous
        // background until isSelect or the view model is set again.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, fileSelDrawable);
        }
    }

    /**
     * A click with no view model set is ignored; otherwise selectImage gets the position last set,
     * which may be null. sourceId goes unchecked because mCallback1 is the only click source.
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




            viewModel.selectImage(position);
        }
    }
}
