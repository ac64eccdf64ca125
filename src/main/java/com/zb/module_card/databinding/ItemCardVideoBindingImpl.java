/*
 * Binds one video card to three inputs: a DiscoverInfo item, a list position and a
 * MemberVideoViewModel. The card shows a cover image from the item's video URL, a like count, a
 * text and a like control. Setters and change events from the observed item set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits, clears them and
 * refreshes only the views whose inputs changed. Taps on the card and on the like control go
 * through _internalCallbackOnClick, which calls the view model with the current position.
 */
package com.zb.module_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.db.GoodDb;
import com.zb.module_card.BR;
import com.zb.module_card.R;

public class ItemCardVideoBindingImpl extends ItemCardVideoBinding implements com.zb.module_card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // good_layout takes slot 6 of the seven-slot bindings array, after the views at indices 0
        // to 5.
        sViewsWithIds.put(R.id.good_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCardVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCardVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; setItem registers the item in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.zb.lib_base.views.GoodView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.goodView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.roundImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zb.module_card.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.zb.module_card.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x80, so this single bit redraws all views
            // and also applies the one-time sizes and listeners.
            mDirtyFlags = 0x80L;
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
            setItem((com.zb.lib_base.model.DiscoverInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_card.vm.MemberVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zb.lib_base.model.DiscoverInfo Item) {
        // Registering the item in slot 0 routes its property-change events to onFieldChange, so
        // later edits to its fields refresh the card without calling this setter again.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Position is not observed and no view reads it; it is only passed to the view model on
     * clicks.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_card.vm.MemberVideoViewModel ViewModel) {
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
                return onChangeItem((com.zb.lib_base.model.DiscoverInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed item property to its own bit, so only the views that depend on that
     * property are redrawn; unknown properties return false and cause no rebind.
     */
    private boolean onChangeItem(com.zb.lib_base.model.DiscoverInfo Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.videoUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.friendDynId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.goodNum) {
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
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVideoUrl = null;
        long itemFriendDynId = 0;
        java.lang.String itemGoodNumText = null;
        com.zb.lib_base.model.DiscoverInfo item = mItem;
        java.lang.Integer position = mPosition;
        com.zb.module_card.vm.MemberVideoViewModel viewModel = mViewModel;
        GoodDb viewModelGoodDb = null;
        boolean viewModelHasGood = false;
        int itemGoodNum = 0;
        java.lang.String itemText = null;

        // 0xfd is every bit except 0x2, so a position change alone reads nothing from the item.
        if ((dirtyFlags & 0xfdL) != 0) {

            if ((dirtyFlags & 0x89L) != 0) {
                if (item != null) {
                    // read item.videoUrl
                    itemVideoUrl = item.getVideoUrl();
                }
            }
            // 0x95 includes the viewModel bit 0x4 because friendDynId is needed again below to
            // look up the like state in the view model's goodDb.
            if ((dirtyFlags & 0x95L) != 0) {
                if (item != null) {
                    // read item.friendDynId
                    itemFriendDynId = item.getFriendDynId();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (item != null) {
                    // read item.goodNum
                    itemGoodNum = item.getGoodNum();
                }

                // format item.goodNum as text
                itemGoodNumText = java.lang.String.format("%d", itemGoodNum);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
            }
        }
        // Like state is false when the view model, its goodDb or the item is missing; a null item
        // gives friendDynId 0, and that id is what hasGood is asked about.
        if ((dirtyFlags & 0x95L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodDb
                    viewModelGoodDb = viewModel.goodDb;
                }
                if (viewModelGoodDb != null) {
                    viewModelHasGood = viewModelGoodDb.hasGood(itemFriendDynId);
                }
        }

        if ((dirtyFlags & 0x95L) != 0) {

            com.zb.lib_base.views.GoodView.likeStatus(this.goodView, viewModelHasGood);
        }
        // Listeners and sizes depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.goodView.setOnClickListener(mCallback6);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.50F), 0xfffffffe);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView1, mCallback5);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView1, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.48F), 0xfffffffe);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGoodNumText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemText);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The cover image uses the item's video URL, or null when there is no item, and is
            // sized to the same 0.48 width factor as its container mboundView1.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.roundImageView, itemVideoUrl, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.48F), com.zb.lib_base.utils.ObjectUtils.getLogoHeight(0.48F), false, true, 5 , false, 0, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from mboundView1, the card body; case 2 comes from goodView, the like
        // control.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                com.zb.module_card.vm.MemberVideoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickItem(position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                com.zb.module_card.vm.MemberVideoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The tapped view is passed along with the position so doLike can act on the
                    // control that was pressed.
                    viewModel.doLike(callbackArg_0, position);
                }
                break;
            }
        }
    }
}
