/*
 * Binds one video feed row to a DiscoverInfo item, a member type, a list position and a
 * VideoListViewModel. It fills the row's text, images and visibility and sends taps back to the
 * view model. Each setter, and each observed property change on the item, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those bits, clears
 * them and updates only the views whose inputs changed. Bit 0x800 means "refresh everything" and
 * is the only bit that attaches the fixed click callbacks. All seven numbered callbacks go through
 * _internalCallbackOnClick, which reads the current view model, item and position when the tap
 * happens.
 */
package com.zb.module_home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zb.lib_base.activity.BaseActivity;
import com.zb.lib_base.adapter.AdapterBinding;
import com.zb.lib_base.db.GoodDb;
import com.zb.lib_base.model.DiscoverInfo;
import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_home.BR;
import com.zb.module_home.R;
import com.zb.module_home.vm.VideoListViewModel;

public class ItemVideoBindingImpl extends ItemVideoBinding  implements com.zb.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 13–17 of the bindings array,
     * so mapBindings can place them after the tagged views in slots 0–12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here is the bindings[] index cast in the private constructor; for
        // example, video_view in slot 13 becomes the VideoView argument.
        sViewsWithIds.put(R.id.video_view, 13);
        sViewsWithIds.put(R.id.iv_progress, 14);
        sViewsWithIds.put(R.id.top_relative, 15);
        sViewsWithIds.put(R.id.info_relative, 16);
        sViewsWithIds.put(R.id.right_linear, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These mboundView fields hold views that have bindings but no id; the number in each name is
     * its slot in the bindings array, so mboundView12 is bindings[12].
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Cached wrapper for the back-button listener. executeBindings creates it once and reuses it,
     * calling setValue to swap in the current view model.
     */
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;

    @SuppressWarnings("deprecation")
    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-entry array (indices 0–17): the
        // tagged bound views plus the five id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the item, as field 0, is observed.
        // The views follow in the order the ItemVideoBinding constructor declares them.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.VideoView) bindings[13]
            );
        // The tags existed only so mapBindings could locate these views; clearing them leaves each
        // view's tag free once binding is set up.
        this.ivBack.setTag(null);
        this.ivGood.setTag(null);
        this.ivLogo.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFollow.setTag(null);
        this.tvNick.setTag(null);
        this.tvReview.setTag(null);
        this.tvReviews.setTag(null);
        // Links the root view back to this binding so the data binding library can find the
        // binding from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.zb.module_home.generated.callback.OnClickListener(this, 5);
        // The constructor argument, not the number in the field name, chooses the case in
        // _internalCallbackOnClick: 1 logo and 2 nick open member detail, 3 follow, 4 more, 5
        // reviews, 6 good, 7 reward (mboundView12).
        mCallback12 = new com.zb.module_home.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.zb.module_home.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.zb.module_home.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.zb.module_home.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.zb.module_home.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.zb.module_home.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks are created, because the first pass, driven by bit 0x800,
        // is what attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is included in every mask that executeBindings
                // tests, so this one bit makes the next pass refresh every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; this layout has no included child bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller can tell the layout does not declare
        // them. A value of the wrong type fails on the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zb.lib_base.model.DiscoverInfo) variable);
        }
        else if (BR.memberType == variableId) {
            setMemberType((Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_home.vm.VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zb.lib_base.model.DiscoverInfo Item) {
        // Registers the new item as observed local field 0 and stops observing the previous one,
        // so the item's property changes reach onFieldChange; passing null just stops observing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 means "whole item replaced"; every item-derived mask in executeBindings includes
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setMemberType(@Nullable Integer MemberType) {
        // memberType is not observed, so only calling this setter again refreshes it. Bit 0x2
        // drives just the visibility of mboundView2.
        this.mMemberType = MemberType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.memberType);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x4 appears in no executeBindings mask; the position is only read at tap time by
        // callbacks 5 and 6.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zb.module_home.vm.VideoListViewModel ViewModel) {
        // Bit 0x8 feeds two masks: 0xc09, which sets the good icon drawable, and 0x808, which sets
        // the back-button listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the item, is registered, so any other id returns false and no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.zb.lib_base.model.DiscoverInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each item property to its own bit: _all 0x1, image 0x10, nick 0x20, userId 0x40,
     * resTime 0x80, text 0x100, reviews 0x200, friendDynId 0x400. Returning true tells the
     * framework a rebind is needed.
     */
    private boolean onChangeItem(com.zb.lib_base.model.DiscoverInfo Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.nick) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.userId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.resTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.reviews) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.friendDynId) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscoverInfo item = mItem;
        java.lang.Integer memberType = mMemberType;
        java.lang.Integer position = mPosition;
        VideoListViewModel viewModel = mViewModel;
        long itemFriendDynId = 0;
        java.lang.String itemNick = null;
        java.lang.String itemImage = null;
        int itemResTime = 0;
        java.lang.String resTimeText = null;
        java.lang.String itemText = null;
        boolean itemTextIsEmpty = false;
        int itemTextIsEmptyViewGONEViewVISIBLE = 0;
        long itemUserId = 0;
        int itemReviews = 0;
        boolean itemReviewsEQ0 = false;
        java.lang.String itemReviewsCount = null;
        int itemReviewsEQ0ViewGONEViewVISIBLE = 0;
        boolean memberTypeInt2 = false;
        int memberTypeInt2ViewVISIBLEViewGONE = 0;
        boolean userIdEqualsItemUserId = false;
        int userIdEqualsItemUserIdViewGONEViewVISIBLE = 0;
        GoodDb viewModelGoodDb = null;
        boolean viewModelGoodDbHasGoodItemFriendDynId = false;
        Drawable ivGoodDrawable = null;
        OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;

        // 0xff9 covers bits 0x1, 0x8 and 0x10–0x800, which is every change that needs item data or
        // the view model. memberType (0x2) is handled separately below.
        if ((dirtyFlags & 0xff9L) != 0) {

            // 0xc09 = 0x800 | 0x400 | 0x8 | 0x1. The dynamic id is read again when the view model
            // changes as well, because the good icon needs both values.
            if ((dirtyFlags & 0xc09L) != 0) {
                    if (item != null) {
                        // read item.friendDynId
                        itemFriendDynId = item.getFriendDynId();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {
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
            // The string is formatted even when item is null, in which case the resource's format
            // is filled with 0.
            if ((dirtyFlags & 0x881L) != 0) {
                    if (item != null) {
                        // read item.resTime
                        itemResTime = item.getResTime();
                    }

                // read String.format(@string/res_time, item.resTime)
                resTimeText = java.lang.String.format(mboundView6.getResources().getString(R.string.res_time), itemResTime);
            }
            // A null item or null text leaves itemTextIsEmpty false, so mboundView7 stays VISIBLE;
            // only an empty string such as "" hides it.
            if ((dirtyFlags & 0x901L) != 0) {
                    if (item != null) {
                        // read item.text
                        itemText = item.getText();
                    }

                    if (itemText != null) {
                        // read item.text.isEmpty()
                        itemTextIsEmpty = itemText.isEmpty();
                    }
                if((dirtyFlags & 0x901L) != 0) {
                    if(itemTextIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read item.text.isEmpty() ? View.GONE : View.VISIBLE
                itemTextIsEmptyViewGONEViewVISIBLE = (itemTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    if (item != null) {
                        // read item.userId
                        itemUserId = item.getUserId();
                    }
            }
            // The count text is built even when reviews is 0, but in that case tvReviews is set to
            // GONE; for example, 0 gives GONE and 5 gives VISIBLE.
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (item != null) {
                        // read item.reviews
                        itemReviews = item.getReviews();
                    }

                    // read item.reviews == 0
                    itemReviewsEQ0 = (itemReviews) == (0);
                // read ObjectUtils.count(item.reviews)
                itemReviewsCount = ObjectUtils.count(itemReviews);
                if((dirtyFlags & 0xa01L) != 0) {
                    if(itemReviewsEQ0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read item.reviews == 0 ? View.GONE : View.VISIBLE
                itemReviewsEQ0ViewGONEViewVISIBLE = (itemReviewsEQ0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // safeUnbox turns a null memberType into 0, so null hides mboundView2; only the value 2
        // shows it.
        if ((dirtyFlags & 0x802L) != 0) {

                // read memberType == 2
                memberTypeInt2 = ViewDataBinding.safeUnbox(memberType) == 2;
            if((dirtyFlags & 0x802L) != 0) {
                if(memberTypeInt2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // read memberType == 2 ? View.VISIBLE : View.GONE
            memberTypeInt2ViewVISIBLEViewGONE = (memberTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Uses the same mask as the userId read above, so itemUserId is current here. When the
        // item's userId equals BaseActivity.userId, the good icon, the reward view and the follow
        // button are hidden; a null item compares 0.
        if ((dirtyFlags & 0x841L) != 0) {

                // read item.userId == BaseActivity.userId
                userIdEqualsItemUserId = (itemUserId) == (BaseActivity.userId);
            if((dirtyFlags & 0x841L) != 0) {
                if(userIdEqualsItemUserId) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read item.userId == BaseActivity.userId ? View.GONE : View.VISIBLE
            userIdEqualsItemUserIdViewGONEViewVISIBLE = (userIdEqualsItemUserId) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // If the view model or its goodDb is null, hasGood is not called and the false result
        // picks the unpressed drawable.
        if ((dirtyFlags & 0xc09L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodDb
                    viewModelGoodDb = viewModel.goodDb;
                }

                if (viewModelGoodDb != null) {
                    // read viewModel.goodDb.hasGood(item.friendDynId)
                    viewModelGoodDbHasGoodItemFriendDynId = viewModelGoodDb.hasGood(itemFriendDynId);
                }
            if((dirtyFlags & 0xc09L) != 0) {
                if(viewModelGoodDbHasGoodItemFriendDynId) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // read viewModel.goodDb.hasGood(item.friendDynId) ? pressed : unpressed
            ivGoodDrawable = getDrawableFromResource(this.ivGood, (viewModelGoodDbHasGoodItemFriendDynId) ? (R.drawable.video_play_good_pressed) : (R.drawable.video_play_good_unpressed));
            // setValue returns null when the view model is null, so the back button's listener is
            // cleared rather than left pointing at an old view model.
            if ((dirtyFlags & 0x808L) != 0 && viewModel != null) {
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x808L) != 0) {
            // The back listener changes only when the view model changes or on a full refresh.
            AdapterBinding.onClick(this.ivBack, viewModelBackAndroidViewViewOnClickListener);
        }
        // Bit 0x800 is set only by invalidateAll, so the fixed callbacks and the mboundView2
        // image, which uses no item data, are applied once per full refresh.
        if ((dirtyFlags & 0x800L) != 0) {
            AdapterBinding.onClick(this.ivGood, mCallback12);
            AdapterBinding.onClick(this.ivLogo, mCallback7);
            this.ivMore.setOnClickListener(mCallback10);
            AdapterBinding.onClick(this.mboundView12, mCallback13);
            AdapterBinding.loadImage(this.mboundView2, null, 0, 0, ObjectUtils.getViewSizeByWidthFromMax(30), ObjectUtils.getViewSizeByWidthFromMax(30), false, false, 0, false, 0, false);
            this.tvFollow.setOnClickListener(mCallback9);
            AdapterBinding.onClick(this.tvNick, mCallback8);
            AdapterBinding.onClick(this.tvReview, mCallback11);
        }
        if ((dirtyFlags & 0xc09L) != 0) {
            // Runs whenever the item, its friendDynId or the view model changes, matching the mask
            // that computed ivGoodDrawable.
            ImageViewBindingAdapter.setImageDrawable(this.ivGood, ivGoodDrawable);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // One computed visibility is shared by the three views, so they always show or hide
            // together.
            this.ivGood.setVisibility(userIdEqualsItemUserIdViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(userIdEqualsItemUserIdViewGONEViewVISIBLE);
            this.tvFollow.setVisibility(userIdEqualsItemUserIdViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // The logo is reloaded only when the image property or the whole item changes.
            AdapterBinding.loadImage(this.ivLogo, itemImage, 0, ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidth(0.08f), ObjectUtils.getViewSizeByWidth(0.08f), true, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.mboundView2.setVisibility(memberTypeInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, resTimeText);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // Text and visibility come from the same reads, so they update together under mask
            // 0x901.
            TextViewBindingAdapter.setText(this.mboundView7, itemText);
            this.mboundView7.setVisibility(itemTextIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.tvNick, itemNick);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // The count string and its visibility both come from item.reviews, so they refresh
            // under the same mask.
            TextViewBindingAdapter.setText(this.tvReviews, itemReviewsCount);
            this.tvReviews.setVisibility(itemReviewsEQ0ViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that onClick forwards to; it is replaced on each rebind through setValue.
         */
        private VideoListViewModel value;
        /**
         * Returns this for a non-null view model so it can be attached directly, or null so the
         * view ends up with no listener.
         */
        public OnClickListenerImpl setValue(VideoListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because the listener is only attached when setValue
            // returned this.
            this.value.back(arg0);
        }
    }
    @Override
    @SuppressWarnings("ConstantConditions")
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {

        // The fields are read at tap time, not bind time, so taps made after setItem or
        // setViewModel use the latest values. A null view model ignores the tap, but a null item
        // or position is passed through as it is.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zb.module_home.vm.VideoListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                com.zb.lib_base.model.DiscoverInfo item = mItem;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toMemberDetail(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zb.module_home.vm.VideoListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                com.zb.lib_base.model.DiscoverInfo item = mItem;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toMemberDetail(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zb.module_home.vm.VideoListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                com.zb.lib_base.model.DiscoverInfo item = mItem;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.follow(item);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zb.module_home.vm.VideoListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                com.zb.lib_base.model.DiscoverInfo item = mItem;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.more(item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zb.module_home.vm.VideoListViewModel viewModel = mViewModel;
                // position
                java.lang.Integer position = mPosition;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // position is the boxed Integer from setPosition and may be null when passed
                    // on.
                    viewModel.toReviews(position);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zb.module_home.vm.VideoListViewModel viewModel = mViewModel;
                // position
                java.lang.Integer position = mPosition;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.doGood(position);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.zb.module_home.vm.VideoListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                com.zb.lib_base.model.DiscoverInfo item = mItem;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.doReward(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
