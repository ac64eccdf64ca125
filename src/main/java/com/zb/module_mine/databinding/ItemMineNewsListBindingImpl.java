/*
 * Keeps one news list row in sync with a MineNews item and a NewsListViewModel. Each setter, and
 * each observed change on the item, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose masks match.
 * The item is registered as observable field 0, so its property changes arrive through
 * onFieldChange; the view model is not observed, and its reviewType decides which texts and gift
 * views are visible. A click on the root row is forwarded to viewModel.clickDyn with the current
 * item.
 */
package com.zb.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.model.MineNews;
import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_mine.BR;
import com.zb.module_mine.R;
import com.zb.module_mine.vm.NewsListViewModel;

/**
 * Acts as the Listener for mCallback13, so row clicks come back into _internalCallbackOnClick with
 * source id 1.
 */
public class ItemMineNewsListBindingImpl extends ItemMineNewsListBinding implements com.zb.module_mine.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView3 shows the gift message and mboundView4 the creation time. mboundView5 shows the
     * review text. mboundView6 and mboundView7 get the same dynamic text: one is shown when
     * reviewType is 3 and the other otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineNewsListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMineNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot used for the item. Slots 8, 1 and
        // 2 of the mapped array become ivGift, ivLogo and tvNick.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, and setRootTag then records this binding on
        // the root view.
        this.ivGift.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.zb.module_mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x400, which is part of every mask in executeBindings, so the next pass recomputes
     * every view. It is also the only bit that attaches the root click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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

    /**
     * Routes a BR variable id to the typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zb.lib_base.model.MineNews) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the observer from the old item to the new one, so only the current
     * item's changes arrive. Bit 0x1 then marks every item-driven view stale.
     */
    public void setItem(@Nullable com.zb.lib_base.model.MineNews Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * There is no registration here, so a later change to reviewType is not seen on its own.
     * Visibility updates only on setViewModel or invalidateAll, while the review text is also
     * recomputed on item or text changes.
     */
    public void setViewModel(@Nullable com.zb.module_mine.vm.NewsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0, the item, is observed; any other id returns false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.zb.lib_base.model.MineNews) object, fieldId);
        }
        return false;
    }
    /**
     * Each item property sets its own bit, and BR._all falls back to 0x1, the same bit as
     * replacing the whole item. Returning true makes the base class schedule a rebind; unknown
     * property ids return false.
     */
    private boolean onChangeItem(com.zb.lib_base.model.MineNews Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.createTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.giftNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.giftName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.reviewUserNick) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.reviewUserImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.friendDynamicText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.giftImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands while views are
        // updating sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the item or view model is null, the locals keep null, 0 or false, and the setters
        // below still run with those defaults.
        MineNews item = mItem;
        NewsListViewModel viewModel = mViewModel;
        java.lang.String itemGiftImage = null;
        java.lang.String itemReviewUserImage = null;
        java.lang.String itemCreateTime = null;
        java.lang.String giftNewsText = null;
        java.lang.String itemReviewUserNick = null;
        java.lang.String dynText6 = null;
        java.lang.String dynText7 = null;
        int viewModelReviewType = 0;
        boolean reviewTypeIs1 = false;
        int reviewType3Visibility = 0;
        int reviewTypeNot3Visibility = 0;
        java.lang.String itemText = null;
        java.lang.String reviewText = null;

        // 0x77d is every item bit except text (0x80), plus 0x400, so the item getters run only
        // when something item-related changed.
        if ((dirtyFlags & 0x77dL) != 0) {
            // Each inner mask is 0x400 plus the whole-item bit 0x1 plus that property's own bit,
            // for example 0x601 = 0x400 | 0x200 (giftImage) | 0x1.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (item != null) {
                        // read item.giftImage
                        itemGiftImage = item.getGiftImage();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                    if (item != null) {
                        // read item.reviewUserImage
                        itemReviewUserImage = item.getReviewUserImage();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (item != null) {
                        // read item.createTime
                        itemCreateTime = item.getCreateTime();
                    }
            }
            if ((dirtyFlags & 0x431L) != 0) {
                // The gift name and number are formatted together. With a null item, the format
                // still runs with a null name and a count of 0.
                java.lang.String itemGiftName = null;
                long itemGiftNumber = 0;
                    if (item != null) {
                        // read item.giftName
                        itemGiftName = item.getGiftName();
                        // read item.giftNumber
                        itemGiftNumber = item.getGiftNumber();
                    }

                // read String.format(@string/get_gift_news, item.giftName, item.giftNumber)
                giftNewsText = java.lang.String.format(mboundView3.getResources().getString(R.string.get_gift_news), itemGiftName, itemGiftNumber);
            }
            if ((dirtyFlags & 0x409L) != 0) {
                    if (item != null) {
                        // read item.reviewUserNick
                        itemReviewUserNick = item.getReviewUserNick();
                    }
            }
            // Both dynamic-text views receive the same formatted dyn_text; the visibility step
            // decides which one is seen.
            if ((dirtyFlags & 0x501L) != 0) {
                java.lang.String itemFriendDynamicText = null;
                    if (item != null) {
                        // read item.friendDynamicText
                        itemFriendDynamicText = item.getFriendDynamicText();
                    }

                // read String.format(@string/dyn_text, item.friendDynamicText)
                dynText6 = java.lang.String.format(mboundView6.getResources().getString(R.string.dyn_text), itemFriendDynamicText);
                dynText7 = java.lang.String.format(mboundView7.getResources().getString(R.string.dyn_text), itemFriendDynamicText);
            }
        }
        // 0x483 combines the invalidate, text, viewModel and item bits, so reviewType is reread
        // whenever the review text may change. A null viewModel leaves reviewType at 0, which is
        // neither 1 nor 3.
        if ((dirtyFlags & 0x483L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reviewType
                    viewModelReviewType = viewModel.reviewType;
                }

            // With reviewType 3, the gift icon, gift message and mboundView6 are VISIBLE while
            // mboundView5 and mboundView7 are GONE. Any other value, 0 included, inverts that.
            if ((dirtyFlags & 0x402L) != 0) {
                // read viewModel.reviewType == 3
                boolean reviewTypeIs3 = viewModelReviewType == 3;
                if(reviewTypeIs3) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }

                // read viewModel.reviewType == 3 ? View.VISIBLE : View.GONE
                reviewType3Visibility = reviewTypeIs3 ? View.VISIBLE : View.GONE;
                // read viewModel.reviewType == 3 ? View.GONE : View.VISIBLE
                reviewTypeNot3Visibility = reviewTypeIs3 ? View.GONE : View.VISIBLE;
            }

            // read viewModel.reviewType == 1
            reviewTypeIs1 = viewModelReviewType == 1;
            // 0x1000 and 0x800 go only into the local copy of the flags and never into
            // mDirtyFlags, so they steer this pass alone.
            if(reviewTypeIs1) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // item.text is only needed when reviewType == 1
        if ((dirtyFlags & 0x1000L) != 0) {
            if (item != null) {
                // read item.text
                itemText = item.getText();
            }
        }
        // For example, reviewType 1 with item.text "Nice" shows "Nice". reviewType 2 or a null
        // viewModel shows the dyn_good string. reviewType 1 with a null item gives null.
        if ((dirtyFlags & 0x483L) != 0) {
            // read viewModel.reviewType == 1 ? item.text : @string/dyn_good
            reviewText = reviewTypeIs1 ? itemText : mboundView5.getResources().getString(R.string.dyn_good);
        }

        if ((dirtyFlags & 0x402L) != 0) {
            this.ivGift.setVisibility(reviewType3Visibility);
            this.mboundView3.setVisibility(reviewType3Visibility);
            this.mboundView5.setVisibility(reviewTypeNot3Visibility);
            this.mboundView6.setVisibility(reviewType3Visibility);
            this.mboundView7.setVisibility(reviewTypeNot3Visibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Both dimensions use getViewSizeByWidth(0.14F), so the gift image is requested
            // square; a null giftImage is passed on unchanged.
            AdapterBinding.loadImage(this.ivGift, itemGiftImage, 0, ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidth(0.14F), ObjectUtils.getViewSizeByWidth(0.14F), false, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // The avatar uses getViewSizeByWidthFromMax(100) for both sides. It differs from the
            // gift call only in its seventh argument, true.
            AdapterBinding.loadImage(this.ivLogo, itemReviewUserImage, 0, ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidthFromMax(100), ObjectUtils.getViewSizeByWidthFromMax(100), true, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The listener depends on no variable, so it is attached only on the invalidate pass.
            // The callback reads mItem and mViewModel at click time.
            AdapterBinding.onClick(this.mboundView0, this.mCallback13);
        }
        if ((dirtyFlags & 0x431L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, giftNewsText);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemCreateTime);
        }
        if ((dirtyFlags & 0x483L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, reviewText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, dynText6);
            TextViewBindingAdapter.setText(this.mboundView7, dynText7);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.tvNick, itemReviewUserNick);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.zb.lib_base.model.MineNews item = mItem;
        // viewModel
        com.zb.module_mine.vm.NewsListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not read because this row has one callback. A null viewModel makes the click
        // do nothing, while a null item is still passed to clickDyn.
        if (viewModelJavaLangObjectNull) {


            viewModel.clickDyn(item);
        }
    }
}
