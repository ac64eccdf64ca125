/*
 * Binds one video-feed list item to its views. A DiscoverInfo item, a GoodDb, a position and a
 * VideoListViewModel come in through setters, and most of those setters OR a bit into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose masks match; bit 0x2000 from invalidateAll is in every mask and forces a full pass.
 * The item is also observed, so its property changes arrive through onFieldChange and set finer
 * bits such as nick or videoUrl. Clicks on eight views go into _internalCallbackOnClick, which
 * reads the current view model, item and position at click time and forwards the click to the view
 * model.
 */
package com.zb.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.module_home.BR;
import com.zb.module_home.R;
import com.zb.module_home.vm.VideoListViewModel;

public class ItemVideoL2BindingImpl extends ItemVideoL2Binding implements com.zb.module_home.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are registered for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19–25 of the bindings array so mapBindings can place those views by
     * id; the constructor hands these slots to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 19);
        sViewsWithIds.put(R.id.iv_play, 20);
        sViewsWithIds.put(R.id.iv_good, 21);
        sViewsWithIds.put(R.id.iv_progress, 22);
        sViewsWithIds.put(R.id.view_click, 23);
        sViewsWithIds.put(R.id.info_layout, 24);
        sViewsWithIds.put(R.id.right_layout, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivAvatar;
    @NonNull
    private final android.widget.ImageView ivReviewsIcon;
    @NonNull
    private final android.widget.ImageView ivMore;
    @NonNull
    private final android.widget.ImageView ivReward;
    @NonNull
    private final android.view.View headerView;
    @NonNull
    private final android.view.View contentView;
    @NonNull
    private final android.widget.TextView tvNick;
    @NonNull
    private final android.widget.TextView tvText;
    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.TextView tvReviewsEntry;
    @NonNull
    private final android.view.View viewAction;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallbackReviewsEntry;
    /**
     * Each callback field is built in the constructor with this binding and a fixed source id:
     * ReviewsEntry 1, Member 2, Attention 3, GoodUnLike 4, GoodLike 5, ReviewsIcon 6, More 7,
     * Reward 8. _internalCallbackOnClick switches on that id.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallbackGoodLike;
    @NonNull
    private final android.view.View.OnClickListener mCallbackMember;
    @NonNull
    private final android.view.View.OnClickListener mCallbackAttention;
    @NonNull
    private final android.view.View.OnClickListener mCallbackMore;
    @NonNull
    private final android.view.View.OnClickListener mCallbackReviewsIcon;
    @NonNull
    private final android.view.View.OnClickListener mCallbackReward;
    @NonNull
    private final android.view.View.OnClickListener mCallbackGoodUnLike;
    // listeners
    private OnClickListenerImpl mViewModelBackOnClickListener;

    /**
     * mapBindings fills a 26-slot array, indices 0 to 25, from the inflated tree, and the private
     * constructor unpacks it.
     */
    public ItemVideoL2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemVideoL2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the item, at local id 0, is
        // registered (see setItem and onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (com.zb.lib_base.views.AutoPollRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.VideoView) bindings[19]
            , (android.view.View) bindings[23]
            );
        // Views captured from the bindings array have their tags cleared with setTag(null) once
        // they are stored.
        this.ivAttention.setTag(null);
        this.ivImage.setTag(null);
        this.ivLike.setTag(null);
        this.ivUnLike.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[10];
        this.ivAvatar.setTag(null);
        this.ivReviewsIcon = (android.widget.ImageView) bindings[15];
        this.ivReviewsIcon.setTag(null);
        this.ivMore = (android.widget.ImageView) bindings[17];
        this.ivMore.setTag(null);
        this.ivReward = (android.widget.ImageView) bindings[18];
        this.ivReward.setTag(null);
        this.headerView = (android.view.View) bindings[2];
        this.headerView.setTag(null);
        this.contentView = (android.view.View) bindings[3];
        this.contentView.setTag(null);
        this.tvNick = (android.widget.TextView) bindings[5];
        this.tvNick.setTag(null);
        this.tvText = (android.widget.TextView) bindings[6];
        this.tvText.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[7];
        this.ivBack.setTag(null);
        this.tvReviewsEntry = (android.widget.TextView) bindings[8];
        this.tvReviewsEntry.setTag(null);
        this.viewAction = (android.view.View) bindings[9];
        this.viewAction.setTag(null);
        this.reviewList.setTag(null);
        this.tvGood.setTag(null);
        this.tvReviews.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallbackReviewsEntry = new com.zb.module_home.generated.callback.OnClickListener(this, 1);
        mCallbackGoodLike = new com.zb.module_home.generated.callback.OnClickListener(this, 5);
        mCallbackMember = new com.zb.module_home.generated.callback.OnClickListener(this, 2);
        mCallbackAttention = new com.zb.module_home.generated.callback.OnClickListener(this, 3);
        mCallbackMore = new com.zb.module_home.generated.callback.OnClickListener(this, 7);
        mCallbackReviewsIcon = new com.zb.module_home.generated.callback.OnClickListener(this, 6);
        mCallbackReward = new com.zb.module_home.generated.callback.OnClickListener(this, 8);
        mCallbackGoodUnLike = new com.zb.module_home.generated.callback.OnClickListener(this, 4);
        // Schedules the first full binding pass. It runs after the callbacks are created because
        // that pass attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced. 0x2000 is
                // part of every mask tested in executeBindings, so the next pass rebinds every
                // view.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored. A value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zb.lib_base.model.DiscoverInfo) variable);
        }
        else if (BR.goodDb == variableId) {
            setGoodDb((com.zb.lib_base.db.GoodDb) variable);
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

    public void setItem(@Nullable com.zb.lib_base.model.DiscoverInfo Item) {
        // Registers the item as observable at local field 0 before storing it, so later property
        // changes reach onFieldChange. Bit 0x1 is in every item-derived mask, so replacing the
        // item refreshes all item-driven views but not the fixed setup guarded by 0x2000 alone.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding see that the item variable changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setGoodDb(@Nullable com.zb.lib_base.db.GoodDb GoodDb) {
        // goodDb is not registered for change events. Bit 0x2 only reaches the like/unlike
        // visibility block (mask 0x2203).
        this.mGoodDb = GoodDb;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goodDb);
        super.requestRebind();
    }
    public void setMemberType(@Nullable Integer MemberType) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mMemberType = MemberType;
    }
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x8 appears in no mask of executeBindings. The position is used only when a click
        // handler reads mPosition.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_home.vm.VideoListViewModel ViewModel) {
        // Bit 0x10 drives only the back-button listener (mask 0x2010). The other click callbacks
        // read mViewModel when the click happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered in setItem; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.zb.lib_base.model.DiscoverInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.zb.lib_base.model.DiscoverInfo Item, int fieldId) {
        // Each property id maps to its own bit. For example, a nick change sets 0x40, so the next
        // pass matches only the 0x2041 test among the item blocks and rewrites tvNick alone.
        // BR._all sets 0x1, which refreshes the same views as replacing the item. Returning true
        // reports that a rebind is needed; unknown property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.videoUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.nick) {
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
        else if (fieldId == BR.image) {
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
        else if (fieldId == BR.goodNumStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.reviewsStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.userId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so bits set while this pass runs are kept
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemNick = null;
        boolean itemIsFriendDynGood = false;
        java.lang.String itemText = null;
        java.lang.String itemGoodNumStr = null;
        long androidxDatabindingViewDataBindingSafeUnboxItemFriendDynId = 0;
        int ivLikeAndroidVisibilityVISIBLEIvUnLikeAndroidVisibilityVISIBLEVISIBLEGONE = 0;
        java.lang.String itemVideoUrl = null;
        java.lang.String itemReviewsStr = null;
        long androidxDatabindingViewDataBindingSafeUnboxItemUserId = 0;
        java.lang.String stringValueOfItemNick = null;
        boolean staticUserIdEqualsItemUserId = false;
        int staticUserIdEqualsItemUserIdIvRewardAndroidVisibilityVISIBLEIvRewardAndroidVisibilityGONEVISIBLE = 0;
        java.lang.String itemImage = null;
        OnClickListenerImpl viewModelBackOnClickListener = null;
        // Each variable is read once into a local so the whole pass works from one snapshot.
        com.zb.module_home.vm.VideoListViewModel viewModel = mViewModel;
        com.zb.lib_base.db.GoodDb goodDb = mGoodDb;
        int unLikeViewVISIBLEGONE = 0;
        com.zb.lib_base.model.DiscoverInfo item = mItem;
        java.lang.Integer position = mPosition;

        if ((dirtyFlags & 0x3fe3L) != 0) {


            // friendDynId is needed only for the like lookup, so it is read under that block's
            // mask 0x2203. With a null item it stays 0, and hasGood(0) is still queried.
            if (((dirtyFlags & 0x2203L) != 0) && (item != null)) {
                    // read item.friendDynId
                androidxDatabindingViewDataBindingSafeUnboxItemFriendDynId = item.getFriendDynId();
            }
        }
        // Also runs with a null item. The nick argument is then null, and String.format still
        // builds tvNick's text from the at_nick resource.
        if ((dirtyFlags & 0x2041L) != 0) {

                // read item.nick
                stringValueOfItemNick = item != null ? item.getNick() : null;
                // read String.format(tvNick.getResources().getString(R.string.at_nick), item.nick)
                androidxDatabindingViewDataBindingSafeUnboxItemNick = java.lang.String.format(tvNick.getResources().getString(R.string.at_nick), stringValueOfItemNick);
        }
        // With a null item, itemVideoUrl stays null and loadImage receives null.
        if ((dirtyFlags & 0x2021L) != 0) {

                if (item != null) {
                    // read item.videoUrl
                    itemVideoUrl = item.getVideoUrl();
                }
        }
        if ((dirtyFlags & 0x2101L) != 0) {

                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x2801L) != 0) {

                if (item != null) {
                    // read item.reviewsStr
                    itemReviewsStr = item.getReviewsStr();
                }
        }
        if ((dirtyFlags & 0x2081L) != 0) {

                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x2401L) != 0) {

                if (item != null) {
                    // read item.goodNumStr
                    itemGoodNumStr = item.getGoodNumStr();
                }
        }
        // Example: goodDb.hasGood(id) returning true makes ivLike VISIBLE and ivUnLike GONE. A
        // false result, or a null goodDb, gives the reverse, so exactly one of the two views is
        // shown.
        if ((dirtyFlags & 0x2203L) != 0) {
            // read goodDb.hasGood(androidxDatabindingViewDataBindingSafeUnboxItemFriendDynId)
            itemIsFriendDynGood = goodDb != null ? goodDb.hasGood(androidxDatabindingViewDataBindingSafeUnboxItemFriendDynId) : false;
            if((dirtyFlags & 0x2203L) != 0) {
                if(itemIsFriendDynGood) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
                ivLikeAndroidVisibilityVISIBLEIvUnLikeAndroidVisibilityVISIBLEVISIBLEGONE = (itemIsFriendDynGood) ? android.view.View.VISIBLE : android.view.View.GONE;
                unLikeViewVISIBLEGONE = (itemIsFriendDynGood) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // ivReward is hidden when the item's userId equals BaseActivity.userId: both 42 gives
        // GONE, while 42 against 7 gives VISIBLE. A null item compares 0.
        if ((dirtyFlags & 0x3001L) != 0) {

                if (item != null) {
                    // read item.userId
                    androidxDatabindingViewDataBindingSafeUnboxItemUserId = item.getUserId();
                }

                // read item.userId == com.zb.lib_base.activity.BaseActivity.userId
                staticUserIdEqualsItemUserId = androidxDatabindingViewDataBindingSafeUnboxItemUserId == com.zb.lib_base.activity.BaseActivity.userId;
            if((dirtyFlags & 0x3001L) != 0) {
                if(staticUserIdEqualsItemUserId) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                staticUserIdEqualsItemUserIdIvRewardAndroidVisibilityVISIBLEIvRewardAndroidVisibilityGONEVISIBLE = (staticUserIdEqualsItemUserId) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // One listener instance is reused across passes and pointed at the current view model.
        // When viewModel is null the local stays null, and ivBack receives a null listener.
        if ((dirtyFlags & 0x2010L) != 0) {

            if (viewModel != null) {
                    if (mViewModelBackOnClickListener == null) {
                        mViewModelBackOnClickListener = new OnClickListenerImpl();
                    }
                viewModelBackOnClickListener = mViewModelBackOnClickListener.setValue(viewModel);
            }
        }
        // Runs only on a full invalidation, because these click hooks, icon loads and fixed sizes
        // depend on no variable. The -1 and -2 sizes match ViewGroup.LayoutParams MATCH_PARENT and
        // WRAP_CONTENT.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivAttention, mCallbackAttention);
                com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivLike, mCallbackGoodLike);
                com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivLike, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), false, false, 0, false, 0, false);
                com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivUnLike, mCallbackGoodUnLike);
                com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivUnLike, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), false, false, 0, false, 0, false);
                com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivAvatar, mCallbackMember);
                com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivReviewsIcon, mCallbackReviewsIcon);
                com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivReviewsIcon, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), false, false, 0, false, 0, false);
                com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivMore, mCallbackMore);
                com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivMore, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), false, false, 0, false, 0, false);
                com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivReward, mCallbackReward);
                com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivReward, (java.lang.String) null, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), false, false, 0, false, 0, false);
                com.zb.lib_base.adapter.AdapterBinding.viewSize(this.headerView, -1, com.zb.lib_base.utils.ObjectUtils.getViewSizeByHeightFromMax(180));
                com.zb.lib_base.adapter.AdapterBinding.viewSize(this.contentView, -1, com.zb.lib_base.utils.ObjectUtils.getViewSizeByHeightFromMax(360));
                com.zb.lib_base.adapter.AdapterBinding.onClick(this.tvReviewsEntry, mCallbackReviewsEntry);
                com.zb.lib_base.adapter.AdapterBinding.viewSize(this.viewAction, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(111));
                com.zb.lib_base.adapter.AdapterBinding.viewSize(this.reviewList, -2, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(330));
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // ivImage is loaded from the item's videoUrl and is refreshed when the item or its
            // videoUrl (bit 0x20) changes.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivImage, itemVideoUrl, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(1.0F), 0, false, false, 0, true, 0, false);
        }
        if ((dirtyFlags & 0x2203L) != 0) {

                this.ivLike.setVisibility(ivLikeAndroidVisibilityVISIBLEIvUnLikeAndroidVisibilityVISIBLEVISIBLEGONE);
                this.ivUnLike.setVisibility(unLikeViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            // The avatar is reloaded only when the item or its image property (bit 0x100) changes.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivAvatar, itemImage, 0, 0, com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(107), com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidthFromMax(107), true, false, 0, false, 0, false);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.ivReward.setVisibility(staticUserIdEqualsItemUserIdIvRewardAndroidVisibilityVISIBLEIvRewardAndroidVisibilityGONEVISIBLE);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, androidxDatabindingViewDataBindingSafeUnboxItemNick);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemText);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            com.zb.lib_base.adapter.AdapterBinding.onClick(this.ivBack, viewModelBackOnClickListener);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGood, itemGoodNumStr);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviews, itemReviewsStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zb.module_home.vm.VideoListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // item
        com.zb.lib_base.model.DiscoverInfo item = mItem;



        // The view model, item and position are read at click time, so a click after setPosition
        // uses the new position even though no view was rebound. Every case does nothing when the
        // view model is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toReviews(position);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toMemberDetail(item);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.attentionOther(item);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Same call as case 5: like and unlike both pass only the position to doGood,
                    // so which of the two views was tapped is not passed on.
                    viewModel.doGood(position);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doGood(position);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toReviews(position);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.more(item);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doReward(item);
                }
                break;
            }
        }
    }
    /**
     * Click listener for ivBack that forwards to the view model's back method. The binding keeps
     * one instance and updates its target on each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VideoListViewModel value;
        public OnClickListenerImpl setValue(VideoListViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller attach no listener at all
            // rather than one holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
