package com.zb.module_bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.module_bottle.BR;

/**
 * Dirty bits:
 */
public class ItemBottleBindingImpl extends ItemBottleBinding implements com.zb.module_bottle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all six are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.zb.lib_base.emojj.EmojiTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemBottleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: 0 is the root, 1 is ivImage, 2 is tvNick, 3 is the time text, 4 is
        // the emoji text and 5 is tvNum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBottleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the item is observed in slot 0. That slot must match
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zb.lib_base.emojj.EmojiTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNick.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zb.module_bottle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, and every view check in executeBindings includes that bit.
                mDirtyFlags = 0x100L;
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
            setItem((com.zb.lib_base.model.BottleInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_bottle.vm.BottleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zb.lib_base.model.BottleInfo Item) {
        // This stops observing the previous item and starts observing the new one, so its property
        // changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position and view model never trigger a view update, because no mask in executeBindings
        // tests 0x2 or 0x4. They are only read on click.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zb.module_bottle.vm.BottleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.zb.lib_base.model.BottleInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.zb.lib_base.model.BottleInfo Item, int fieldId) {
        // BR._all means every property may have changed, so it is treated like replacing the item
        // (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.otherHeadImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.otherNick) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.modifyTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.noReadNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other item properties are ignored. Returning false means no rebind is needed for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change raised during this pass
            // schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.zb.lib_base.model.BottleInfo item = mItem;
        java.lang.Integer position = mPosition;
        com.zb.module_bottle.vm.BottleListViewModel viewModel = mViewModel;
        java.lang.String itemOtherHeadImage = null;
        java.lang.String itemOtherNick = null;
        java.lang.String itemModifyTime = null;
        java.lang.String itemModifyTimeSubstring5510 = null;
        java.lang.String itemText = null;
        java.lang.String stringValueOfItemNoReadNum = null;
        int noReadNum = 0;
        boolean itemModifyTimeIsEmptyItemModifyTimeIsEmptyTernary0 = false;
        int stringValueOfItemNoReadNumIs0_0Int1Int8 = 0;

        // 0x1f9 covers the item bits, each item property bit and the full refresh, but not
        // position or view model.
        if ((dirtyFlags & 0x1f9L) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {
                    if (item != null) {
                        // read item.otherNick
                        itemOtherNick = item.getOtherNick();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (item != null) {
                        // read item.modifyTime
                        itemModifyTime = item.getModifyTime();
                    }


                    // read item.modifyTime.empty
                    itemModifyTimeIsEmptyItemModifyTimeIsEmptyTernary0 = ((itemModifyTime) != null) ? (itemModifyTime.isEmpty()) : (false);
                // An empty time is recorded as 0x1000 and a non-empty one as 0x800. A null time
                // counts as not empty, so it takes 0x800, but the null check below then skips
                // substring and the text becomes null.
                if((dirtyFlags & 0x121L) != 0) {
                    if(itemModifyTimeIsEmptyItemModifyTimeIsEmptyTernary0) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (item != null) {
                        // read item.text
                        itemText = item.getText();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (item != null) {
                        // read item.otherHeadImage
                        itemOtherHeadImage = item.getOtherHeadImage();
                    }
            }
            // noReadNum stays 0 when the item is null. For example, 3 gives the text "3" and
            // VISIBLE (0), while 0 gives GONE (8).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.noReadNum
                        noReadNum = item.getNoReadNum();
                    }
                    // read item.noReadNum
                    stringValueOfItemNoReadNum = java.lang.String.format("%d", noReadNum);


                    // read 0 != item.noReadNum
                    stringValueOfItemNoReadNumIs0_0Int1Int8 = (0) != (noReadNum) ? 0 : 8;
            }
        }
        // substring(5, 16) needs at least 16 characters, or it throws
        // StringIndexOutOfBoundsException. For a 19-character yyyy-MM-dd HH:mm:ss value, it keeps
        // MM-dd HH:mm.
        if (((dirtyFlags & 0x800L) != 0) ? ((itemModifyTime) != (null)) : false) {
                if (itemModifyTime != null) {
                    // read item.modifyTime.substring(5, 16)
                    itemModifyTimeSubstring5510 = itemModifyTime.substring(5, 16);
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // An empty time shows "". Otherwise the row shows the cut value, or null if the time
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemModifyTimeIsEmptyItemModifyTimeIsEmptyTernary0 ? "":itemModifyTimeSubstring5510);
        }
        // Only a full refresh attaches the click listener, because mCallback1 never changes.
        if ((dirtyFlags & 0x100L) != 0) {
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemText);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // This runs only when the item or its otherHeadImage changes. A null image value is
            // passed straight to loadImage.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivImage, itemOtherHeadImage, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.15f), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.15f), true , false , 0 , false , 0 , true);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, stringValueOfItemNoReadNum);
            this.tvNum.setVisibility(stringValueOfItemNoReadNumIs0_0Int1Int8);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, itemOtherNick);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.zb.module_bottle.vm.BottleListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click does nothing while no view model is set. A null position is passed through
        // unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.selectIndex(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
