/*
 * Binds a DiscoverInfo item and a MemberDiscoverViewModel to the views of the discover card and
 * routes its two clicks back to the view model. Setters and item property changes only OR bits
 * into mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits and
 * updates only the views whose masks they hit. Every mask that reads the item also includes the
 * item bit 0x1 and the full-rebind bit 0x800, so replacing the item redraws everything tied to it,
 * while a single changed property such as nick touches one view. Clicks go through
 * _internalCallbackOnClick, which reads position and view model as they stand at click time.
 */
package com.zb.module_card.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_card.BR;
import com.zb.module_card.R;

public class ItemCardDiscoverBindingImpl extends ItemCardDiscoverBinding implements com.zb.module_card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only good_layout is found by id. It has no expressions and lands in slot 10 of the
        // 11-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.good_layout, 10);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * One bit per input: 0x1 item, 0x2 position, 0x4 viewModel, 0x8 through 0x400 the item's
     * images, image, width, height, text, nick, friendDynId and goodNum, and 0x800 a full rebind.
     * The start value -1 marks everything until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ItemCardDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and fills an 11-slot array with the bound views; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCardDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed locals: only the item, registered as slot 0 in setItem,
        // reports property changes.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[10]
                , (com.zb.lib_base.views.GoodView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.goodView.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.roundImageView.setTag(null);
        // Links root to this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zb.module_card.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values handled in _internalCallbackOnClick: 1 for the row,
        // 2 for the like view. Both listeners are built once and read position and view model only
        // when clicked, so a later setPosition or setViewModel needs no listener rebind.
        mCallback3 = new com.zb.module_card.generated.callback.OnClickListener(this, 2);
        // binding post-invalidation
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone is enough, because every mask tested in executeBindings includes it,
                // so the first pass binds every view, listeners included.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by an item property change that
            // executeBindings has not handled yet.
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
            setPosition((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_card.vm.MemberDiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zb.lib_base.model.DiscoverInfo Item) {
        // updateRegistration(0, ...) moves the observer in slot 0 from the old item to the new
        // one, so later property changes arrive through onFieldChange; a null item only drops the
        // old observer.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        // No mask in executeBindings tests 0x2, so a new position changes no view; it matters only
        // when a click reads mPosition.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_card.vm.MemberDiscoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the item, is observed; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.zb.lib_base.model.DiscoverInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.zb.lib_base.model.DiscoverInfo Item, int fieldId) {
        // Each known item property sets its own bit and returns true, which asks for a rebind,
        // while BR._all marks the whole item through 0x1. Example: a nick change sets 0x100, so in
        // executeBindings only the 0x901 blocks run and just the nick text is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.images) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.width) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.height) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.nick) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.friendDynId) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.goodNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unknown property ids return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at the values used when item or viewModel is null: 0 for numbers, null for
        // strings and false for flags.
        long valueGet_item_friendDynId = 0;
        boolean itemImagesIsEmpty = false;
        java.lang.String itemImage = null;
        java.lang.String formatTextViewTextString30 = null;
        com.zb.lib_base.model.DiscoverInfo item = mItem;
        com.zb.module_card.vm.MemberDiscoverViewModel viewModel = mViewModel;
        int itemHeight = 0;
        java.lang.String itemImages = null;
        java.lang.String itemNick = null;
        java.lang.String[] itemImagesSplit = null;
        java.lang.String itemImageStrSplitJavaLangStringArrayGetInt0 = null;
        java.lang.String itemText = null;
        boolean itemTextIsEmpty = false;
        int ItemHeightIntItemWidthIntIntFloat0481 = 0;
        int itemTextIsEmpty1VISIBLE0GONInt8Int0 = 0;
        int itemWidth = 0;

        // 0xa05 is item, viewModel, friendDynId or a full rebind, because the like state depends
        // on both the item id and the view model.
        if ((dirtyFlags & 0xa05L) != 0) {

                if (item != null) {
                    // read item.friendDynId
                    valueGet_item_friendDynId = item.getFriendDynId();
                }
        }
        // 0x879 is item, images, image, width, height or a full rebind: every input of the cover
        // image and its height.
        if ((dirtyFlags & 0x879L) != 0) {

                // A null item leaves width and height at 0 for ObjectUtils.getImageHeight, which
                // also receives the 0.48 factor that the cover width uses below.
                if (item != null) {
                    // read item.height
                    itemHeight = item.getHeight();
                    // read item.width
                    itemWidth = item.getWidth();
                    // read item.images
                    itemImages = item.getImages();
                }
                // read ObjectUtils.getImageHeight(0.48f, item.width, item.height)
                ItemHeightIntItemWidthIntIntFloat0481 = ObjectUtils.getImageHeight(0.48f, itemWidth, itemHeight);


                // read (item.images).isEmpty()
                itemImagesIsEmpty = ((itemImages) != null) ? (itemImages.isEmpty()) : false;
            // A null images string gives isEmpty false. Exactly one local branch bit is then set:
            // 0x8000 for an empty string, so the cover falls back to item.image, or 0x4000, so it
            // uses the first comma-separated entry. These bits live only in the local copy, never
            // in mDirtyFlags. Example: "a.jpg,b.jpg" sets 0x4000 and yields "a.jpg"; "" sets
            // 0x8000 and yields item.image.
            if((dirtyFlags & 0x879L) != 0) {
                if(itemImagesIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0xc01 is item, goodNum or a full rebind. The count is printed as a decimal, 0 when item
        // is null; goodNum 12 gives "12".
        if ((dirtyFlags & 0xc01L) != 0) {

                // read item.goodNum
                formatTextViewTextString30 = String.format("%d", (item != null) ? item.getGoodNum() : 0);
        }
        if ((dirtyFlags & 0x901L) != 0) {

                if (item != null) {
                    // read item.nick
                    itemNick = item.getNick();
                }
        }
        if ((dirtyFlags & 0x811L) != 0) {

                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        // 0x881 is item, text or a full rebind. The text drives both its TextView and its
        // visibility: an empty string gives GONE (8), while null text leaves isEmpty false and
        // keeps VISIBLE (0).
        if ((dirtyFlags & 0x881L) != 0) {

                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }


                // read (item.text).isEmpty()
                itemTextIsEmpty = ((itemText) != null) ? (itemText.isEmpty()) : false;
                // read (item.text).isEmpty() ? View.GONE : View.VISIBLE
                itemTextIsEmpty1VISIBLE0GONInt8Int0 = ((itemTextIsEmpty) ? (0x8) : (0x0));
        }
        boolean viewModelGoodDbHasGoodItemFriendDynIdItemFriendDynIdLongItemFriendDynIdLongNullGoodDbBooleanFalse = false;
        // A null viewModel or a null goodDb yields false; otherwise goodDb.hasGood is asked with
        // the friendDynId read above, which is 0 when item is null.
        if ((dirtyFlags & 0xa05L) != 0) {

                // read (viewModel.goodDb).hasGood((item.friendDynId))
                viewModelGoodDbHasGoodItemFriendDynIdItemFriendDynIdLongItemFriendDynIdLongNullGoodDbBooleanFalse = ((viewModel != null) ? (viewModel.goodDb) : (null)) != null ? ((viewModel.goodDb).hasGood((valueGet_item_friendDynId))) : (false);
        }
        // read item.image, also when the images are empty
        java.lang.String itemImageValue = itemImage;
        // When images is empty, item.image is read here even if the 0x811 block did not run, since
        // the cover needs it; otherwise itemImageValue keeps what that block read.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (item != null) {
                    itemImageValue = item.getImage();
                }
        }
        // read ((item.images).split(","))[0]
        if ((dirtyFlags & 0x4000L) != 0) {

                // With a null images string nothing is split and the cover path stays null.
                if (itemImages != null) {
                    itemImagesSplit = itemImages.split(",");
                }
                if (itemImagesSplit != null) {
                    // getFromArray returns element 0, or null if the array is too short.
                    itemImageStrSplitJavaLangStringArrayGetInt0 = getFromArray(itemImagesSplit, 0);
                }
        }
        // read item.images.empty ? item.image : item.images.split(',').get(0)
        java.lang.String itemImagesEmptyItemImageItemImagesEmptyItemImageItemImagesSplitJava = null;
        if ((dirtyFlags & 0x879L) != 0) {

                // Picks item.image for empty images and the first split entry otherwise, following
                // the branch bit set above.
                itemImagesEmptyItemImageItemImagesEmptyItemImageItemImagesSplitJava = itemImagesIsEmpty ? itemImageValue : itemImageStrSplitJavaLangStringArrayGetInt0;
        }

        // The like state is refreshed whenever the item, its friendDynId or the view model
        // changes.
        if ((dirtyFlags & 0xa05L) != 0) {
            // api target 1

            com.zb.lib_base.views.GoodView.likeStatus(this.goodView, viewModelGoodDbHasGoodItemFriendDynIdItemFriendDynIdLongItemFriendDynIdLongNullGoodDbBooleanFalse);
        }
        // Runs only on a full rebind, because the listeners and fixed sizes depend on no variable.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.goodView.setOnClickListener(mCallback3);
            // The root is sized from fraction 0.5 and the inner views from 0.48; -2 equals
            // ViewGroup.LayoutParams.WRAP_CONTENT.
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView0, ObjectUtils.getViewSizeByWidth(0.5f), -2);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView1, mCallback2);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView1, ObjectUtils.getViewSizeByWidth(0.48f), -2);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView2, ObjectUtils.getViewSizeByWidth(0.48f), -2);
            // mboundView4 gets a null path and the 0.48 width; it never reads the item.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView4, (java.lang.String) null, 0, 0, ObjectUtils.getViewSizeByWidth(0.48f), -2, false, false, 0, false, 0, false);
        }
        // The logo uses itemImageValue, which on this mask holds item.image, sized from fraction
        // 0.05 on both sides.
        if ((dirtyFlags & 0x811L) != 0) {
            // api target 1

            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivLogo, itemImageValue, 0, ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidth(0.05f), ObjectUtils.getViewSizeByWidth(0.05f), true, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemText);
            // Applies the GONE or VISIBLE value computed in the 0x881 block.
            this.mboundView5.setVisibility(itemTextIsEmpty1VISIBLE0GONInt8Int0);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemNick);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, formatTextViewTextString30);
        }
        // The cover keeps the fixed 0.48 width and takes the height computed from the item's own
        // width and height.
        if ((dirtyFlags & 0x879L) != 0) {
            // api target 1

            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.roundImageView, itemImagesEmptyItemImageItemImagesEmptyItemImageItemImagesSplitJava, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidth(0.48f), ItemHeightIntItemWidthIntIntFloat0481, false, false, 0, true, 0, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        Integer position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        Integer position1 = mPosition;
        // viewModel
        com.zb.module_card.vm.MemberDiscoverViewModel viewModel = mViewModel;



        // sourceId 1 comes from the row listener and calls clickItem with the current position,
        // and 2 comes from goodView and calls doLike with the clicked view. Both cases do nothing
        // when the view model is null and pass a null position through unchanged.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickItem(position1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.doLike(callbackArg_0, position);
                }
                break;
            }
        }
    }
}
