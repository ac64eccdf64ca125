/*
 * Binds a DiscoverInfo item and a MemberDetailViewModel to a single clickable ImageView. The view
 * shows the first entry of the item's comma-separated images string, and a click goes to the view
 * model's toDiscoverList. Setters and changes to the item's images mark bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears them. The bits are 0x1 item, 0x2 viewModel,
 * 0x4 images and 0x8 full rebind, so mask 0xd reloads the image and 0xa rebinds the click.
 */
package com.zb.module_card.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_card.BR;

public class ItemCardDiscoverImageBindingImpl extends ItemCardDiscoverImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view has an id, so mapBindings needs no id table; its one slot holds the root
        // ImageView.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelToDiscoverListAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set; the constructor's invalidateAll then leaves only 0x8, which both
     * masks in executeBindings include.
     */
    private long mDirtyFlags = -1L;

    public ItemCardDiscoverImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCardDiscoverImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local: the item in slot 0, registered by setItem.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // binding post-invalidation
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets 0x8 so both the image and the click listener are bound.
                mDirtyFlags = 0x8L;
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
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_card.vm.MemberDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zb.lib_base.model.DiscoverInfo Item) {
        // Moves the property observer from the old item to the new one; on that item only images
        // and BR._all changes lead to a rebind.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_card.vm.MemberDetailViewModel ViewModel) {
        // Setting the view model marks only 0x2, which rebinds the click listener but not the
        // image.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
    private boolean onChangeItem(com.zb.lib_base.model.DiscoverInfo Item, int fieldId) {
        // BR._all and images both return true to ask for a rebind; any other item property returns
        // false and leaves the image as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.images) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change made during this pass schedules another
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zb.lib_base.model.DiscoverInfo item = mItem;
        com.zb.module_card.vm.MemberDetailViewModel viewModel = mViewModel;
        java.lang.String itemImages = null;
        java.lang.String[] itemImagesSplit = null;
        java.lang.String itemImagesStrSplitJavaLangStringArrayGetInt0 = null;
        OnClickListenerImpl viewModelToDiscoverListAndroidViewViewOnClickListener = null;

        // Example: images "x.jpg,y.jpg" splits into two entries and getFromArray picks "x.jpg"; a
        // null item or null images leaves the path null.
        if ((dirtyFlags & 0xdL) != 0) {


                if (item != null) {
                    // read item.images
                    itemImages = item.getImages();
                }

                if((itemImages) != null) {
                    // read (item.images).split(",")
                    itemImagesSplit = (itemImages).split(",");
                }
                if((itemImagesSplit) != null) {
                    // read (item.images).split(",")[0]
                    itemImagesStrSplitJavaLangStringArrayGetInt0 = getFromArray(itemImagesSplit, 0);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // One OnClickListenerImpl is created lazily and reused, with setValue swapping in
                // the current view model. A null viewModel leaves the local listener null, and
                // that null is what reaches AdapterBinding.onClick.
                if (viewModel != null) {
                    // read viewModel::toDiscoverList
                    if(mViewModelToDiscoverListAndroidViewViewOnClickListener == null) {
                        mViewModelToDiscoverListAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelToDiscoverListAndroidViewViewOnClickListener = mViewModelToDiscoverListAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView0, viewModelToDiscoverListAndroidViewViewOnClickListener);
        }
        // Both sides are sized from ObjectUtils.getViewSizeByWidthFromMax(120), with
        // ObjectUtils.getDefaultRes() as the fallback resource.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView0, itemImagesStrSplitJavaLangStringArrayGetInt0, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), ObjectUtils.getViewSizeByWidthFromMax(120), ObjectUtils.getViewSizeByWidthFromMax(120), false, true, 5, false, 0, false);
        }
    }
    /**
     * Holds the view model last given to setValue and forwards each click's view to its
     * toDiscoverList.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_card.vm.MemberDetailViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_card.vm.MemberDetailViewModel value) {
            this.value = value;
            // Returning null for a null view model means executeBindings never binds a listener
            // that wraps null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.toDiscoverList(view); 
        }
    }
}
