/*
 * Binds one discover-feed card: a DiscoverInfo item, a list position and a FollowViewModel feed
 * eleven mapped views, and clicks on the card body and on the like control go back to the view
 * model together with the position. Setters and item property notifications OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then reruns only the view groups whose bit mask matches. The cover image falls back from the
 * video URL to the first listed image, then to the author's avatar from the view model's attention
 * store. The like state comes from the view model's like store, keyed by the post id.
 */
package com.zb.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.BR;
import com.zb.module_home.R;
import com.zb.module_home.generated.callback.OnClickListener;

/**
 * Bit layout of mDirtyFlags: 0x1 item, 0x2 position, 0x4 viewModel, 0x8 to 0x400 single item
 * properties (videoUrl, images, otherUserId, width, height, text, friendDynId, goodNum), and 0x800
 * full refresh. Higher bits are set only inside executeBindings, to record which branch of a
 * condition was taken during that pass.
 */
public class ItemHomeDiscoverBindingImpl extends ItemHomeDiscoverBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 10 is the view that has an id but no binding expression. It is passed to the
        // superclass as its first view, while indices 0 to 9 hold the root and the tagged bound
        // views.
        sViewsWithIds.put(R.id.good_layout, 10);
    }

    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x800,
     * which every mask in executeBindings includes, so the first pass binds everything.
     */
    private long mDirtyFlags = -1;

    public ItemHomeDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills an array of 11 views, indexed by
        // layout tag for bound views and by sViewsWithIds for id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemHomeDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the item is watched, under local
        // field id 0 (see setItem and onFieldChange).
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[10]
                , (com.zb.lib_base.views.GoodView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
        );
        // mapBindings found these views through their layout tags; the tags are cleared now that
        // the references are held.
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
        // Stores this binding on the root view, so that looking up the binding of the root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.zb.module_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zb.module_home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 alone selects every section of executeBindings, so
            // any other pending bits would add nothing.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zb.lib_base.model.DiscoverInfo) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_home.vm.FollowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zb.lib_base.model.DiscoverInfo Item) {
        // Moves the property-change listener from the previous item to this one under local field
        // 0, so the item's later notifications reach onFieldChange. A null item only drops the old
        // listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Position is read by no binding expression, only by the click callbacks. Bit 0x2 is therefore
     * in none of the executeBindings masks, and setting it redraws nothing.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * The view model itself is not observed. Values read from its attention and like stores
     * refresh only when this setter, setItem or invalidateAll runs again, or when a related
     * watched item property changes.
     */
    public void setViewModel(@Nullable com.zb.module_home.vm.FollowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Processes field variables
     *
     * @param localFieldId
     * @return true is successful
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the item) is registered, so any other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.zb.lib_base.model.DiscoverInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each item property id to its own dirty bit; returning true makes the base class request
     * a rebind. BR._all, sent when the whole item reports a change, maps to 0x1 so every
     * item-dependent section reruns. Unlisted property ids return false and are ignored.
     */
    private boolean onChangeItem(com.zb.lib_base.model.DiscoverInfo Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.videoUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.images) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.otherUserId) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.width) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.height) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.text) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.friendDynId) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.goodNum) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass works on one consistent snapshot.
        com.zb.lib_base.model.DiscoverInfo Item = mItem;
        java.lang.Integer Position = mPosition;
        com.zb.module_home.vm.FollowViewModel viewModel = mViewModel;
        long itemFriendDynId = 0L;
        java.lang.String itemVideoUrl = null;
        boolean itemVideoUrlIsEmpty = false;
        int itemImageHeight = 0;
        java.lang.String itemGoodNumText = null;
        java.lang.String itemText = null;
        int contentTextVisibility = 0;
        long itemOtherUserId = 0L;
        com.zb.lib_base.db.AttentionDb viewModelAttentionDb = null;
        com.zb.lib_base.model.AttentionInfo viewModelAttentionInfo = null;
        java.lang.String attentionNick = null;
        java.lang.String attentionImage = null;
        boolean viewModelIsGood = false;
        java.lang.String itemImages = null;
        boolean itemImagesIsEmpty = false;
        java.lang.String itemCover = null;

        // 0xffd is every input bit except position (0x2). Each nested mask below combines 0x1
        // (item) and 0x800 (full refresh) with the properties one group of views depends on; for
        // example 0xc01 is item, goodNum and full refresh.
        if ((dirtyFlags & 0xffdL) != 0) {
            // friendDynId is needed only by the like lookup (mask 0xa05). With a null item it
            // stays 0L.
            if (((dirtyFlags & 0xa05L) != 0) && (Item != null)) {
                // read item.friendDynId
                itemFriendDynId = Item.getFriendDynId();
            }
            // Width and height feed the cover height, which ObjectUtils.getImageHeight computes
            // with factor 0.48, the same fraction used for the cover width. With a null item both
            // values are 0.
            if ((dirtyFlags & 0x8fdL) != 0) {
                int itemHeight = 0;
                int itemWidth = 0;
                if (Item != null) {
                    // read item.height
                    itemHeight = Item.getHeight();
                    // read item.videoUrl
                    itemVideoUrl = Item.getVideoUrl();
                    // read item.width
                    itemWidth = Item.getWidth();
                }

                // A null URL leaves itemVideoUrlIsEmpty false, so only an empty string selects the
                // fallback cover further down.
                if (itemVideoUrl != null) {
                    itemVideoUrlIsEmpty = itemVideoUrl.isEmpty();
                }
                // Bit 0x2000 records the no-video branch; the image-reading sections below run
                // only when it is set.
                if (itemVideoUrlIsEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }

                // read ObjectUtils.getImageHeight(0.48F, item.width, item.height)
                itemImageHeight = com.zb.lib_base.utils.ObjectUtils.getImageHeight(0.48F, itemWidth, itemHeight);
            }
            // String.format without a Locale uses the default locale; for example goodNum 25 gives
            // "25", and a null item shows "0".
            if ((dirtyFlags & 0xc01L) != 0) {
                int itemGoodNum = 0;
                if (Item != null) {
                    // read item.goodNum
                    itemGoodNum = Item.getGoodNum();
                }

                // read String.format("%d", item.goodNum)
                itemGoodNumText = String.format("%d", itemGoodNum);
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (Item != null) {
                    // read item.text
                    itemText = Item.getText();
                }

                // Null text counts as not empty, so the text view stays VISIBLE with no text. Only
                // an empty string hides it, for example "" gives View.GONE.
                boolean itemTextIsEmpty = false;
                if (itemText != null) {
                    itemTextIsEmpty = itemText.isEmpty();
                }
                if (itemTextIsEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }

                // read item.text.empty ? View.GONE : View.VISIBLE
                contentTextVisibility = ((itemTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // otherUserId keys the author lookup in the attention store. A null item leaves it at
            // 0L, and that value is still passed to getAttentionInfo.
            if (((dirtyFlags & 0x825L) != 0) && (Item != null)) {
                // read item.otherUserId
                itemOtherUserId = Item.getOtherUserId();
            }
        }
        // 0xa25 is the union of the author mask 0x825 and the like mask 0xa05.
        if ((dirtyFlags & 0xa25L) != 0) {
            if ((dirtyFlags & 0x825L) != 0) {
                // Each step is null-checked, so a missing view model, store or stored record
                // leaves both nick and avatar null.
                if (viewModel != null) {
                    // read viewModel.attentionDb
                    viewModelAttentionDb = viewModel.attentionDb;
                }
                if (viewModelAttentionDb != null) {
                    // read viewModel.attentionDb.getAttentionInfo(item.otherUserId)
                    viewModelAttentionInfo = viewModelAttentionDb.getAttentionInfo(itemOtherUserId);
                }
                if (viewModelAttentionInfo != null) {
                    attentionNick = viewModelAttentionInfo.getNick();
                    attentionImage = viewModelAttentionInfo.getImage();
                }
            }
            if ((dirtyFlags & 0xa05L) != 0) {
                com.zb.lib_base.db.GoodDb viewModelGoodDb = null;
                if (viewModel != null) {
                    // read viewModel.goodDb
                    viewModelGoodDb = viewModel.goodDb;
                }
                // A null view model or like store shows the post as not liked.
                if (viewModelGoodDb != null) {
                    // read viewModel.goodDb.hasGood(item.friendDynId)
                    viewModelIsGood = viewModelGoodDb.hasGood(itemFriendDynId);
                }
            }
        }
        // without a video the first image is shown, without images the author's avatar
        if ((dirtyFlags & 0x2000L) != 0) {
            if (Item != null) {
                // read item.images
                itemImages = Item.getImages();
            }
            // Null images also count as not empty here. The first-image branch then runs, and with
            // nothing to split the cover stays null.
            if (itemImages != null) {
                itemImagesIsEmpty = itemImages.isEmpty();
            }
            if (itemImagesIsEmpty) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            java.lang.String[] itemImagesSplit = null;
            if (itemImages != null) {
                // read item.images.split(",")
                itemImagesSplit = itemImages.split(",");
            }
            // split keeps the text before the first comma, for example "a.jpg,b.jpg" gives
            // "a.jpg"; getFromArray takes the element at index 0.
            if (itemImagesSplit != null) {
                // read item.images.split(",")[0]
                itemCover = getFromArray(itemImagesSplit, 0);
            }
        }
        // The avatar is read again here because this branch can run when the author section (mask
        // 0x825) did not. That happens, for example, when only width or height (0x40, 0x80)
        // changed.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (Item != null) {
                itemOtherUserId = Item.getOtherUserId();
            }
            if (viewModel != null) {
                viewModelAttentionDb = viewModel.attentionDb;
            }
            if (viewModelAttentionDb != null) {
                viewModelAttentionInfo = viewModelAttentionDb.getAttentionInfo(itemOtherUserId);
            }
            if (viewModelAttentionInfo != null) {
                attentionImage = viewModelAttentionInfo.getImage();
            }
        }
        // Resolves the cover. With no video and no images it becomes the avatar; with images, the
        // first-image value from above is kept; outside the no-video branch it is null.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (itemImagesIsEmpty) {
                itemCover = attentionImage;
            }
        } else {
            itemCover = null;
        }
        // The cover view shows the video URL when it is non-empty, and otherwise the resolved
        // cover. For example, videoUrl "" with images "a.jpg,b.jpg" loads "a.jpg".
        if ((dirtyFlags & 0x8fdL) != 0) {
            if (itemVideoUrlIsEmpty) {
                itemVideoUrl = itemCover;
            }
        } else {
            itemVideoUrl = null;
        }

        // Like state is pushed through GoodView.likeStatus whenever the item, the view model or
        // friendDynId changes.
        if ((dirtyFlags & 0xa05L) != 0) {
            com.zb.lib_base.views.GoodView.likeStatus(this.goodView, viewModelIsGood);
        }
        // Listeners and fixed sizes depend on no variable, so they are applied only on a full
        // refresh (0x800). Widths come from getViewSizeByWidth with fraction 0.5 for the root and
        // 0.48 for the inner containers, and heights are WRAP_CONTENT.
        if ((dirtyFlags & 0x800L) != 0) {
            this.goodView.setOnClickListener(mCallback2);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView0, (int) com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.5f), android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView1, mCallback3);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView1, (int) com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.48f), android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            com.zb.lib_base.adapter.AdapterBinding.viewSize(this.mboundView2, (int) com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.48f), android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView4, (java.lang.String) null, 0, 0, (int) com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.48f), android.view.ViewGroup.LayoutParams.WRAP_CONTENT, false, false, 0, false, 0, false);
        }
        // The author avatar is sized 0.05 by 0.05 through getViewSizeByWidth, and the nickname
        // goes to mboundView7. Both are null when no attention record exists.
        if ((dirtyFlags & 0x825L) != 0) {
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.ivLogo, attentionImage, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), (int) com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.05f), (int) com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.05f), true, false, 0, false, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, attentionNick);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemText);
            this.mboundView5.setVisibility(contentTextVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemGoodNumText);
        }
        // The cover width uses fraction 0.48 and its height uses the getImageHeight result, so
        // width and height changes both fall under mask 0x8fd.
        if ((dirtyFlags & 0x8fdL) != 0) {
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.roundImageView, itemVideoUrl, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), (int) com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.48f), itemImageHeight, false, false, 0, true, 0, false);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zb.module_home.vm.FollowViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        java.lang.Integer Position = mPosition;

        // Both cases use the view model and position captured above. A null view model drops the
        // click, and a null position is passed on as null. Source 1 comes from mCallback3 on
        // mboundView1 and opens the item; source 2 comes from mCallback2 on goodView and passes
        // the clicked view to doLike.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.clickItem(position)
                    viewModel.clickItem(Position);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.doLike(v, position)
                    viewModel.doLike(callbackArg_0, Position);
                }
                break;
            }
        }
    }
}
