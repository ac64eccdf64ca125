/*
 * Binds one image cell. The item path is drawn as a square thumbnail, and a video marker shows
 * when ObjectUtils.isVideo accepts the path. A second marker appears only on the first cell, and
 * only when that cell is neither the last nor a video. Setters OR bits into mDirtyFlags and
 * request a rebind; executeBindings clears them under the lock and reruns only the visibility and
 * image updates whose mask matches. A click on the thumbnail sends the position to the view
 * model's previewImage.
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
 * Bits of mDirtyFlags: 0x1 item, 0x2 position, 0x4 isLast, 0x8 viewModel and 0x10 full refresh.
 * Higher bits record which branch each condition took during one pass.
 */
public class ItemHomeImageBindingImpl extends ItemHomeImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 4 is the progress bar, which has an id but no binding expression; it is handed to
        // the superclass as its third view.
        sViewsWithIds.put(R.id.progress, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10, which every
     * mask in executeBindings includes.
     */
    private long mDirtyFlags = -1;

    public ItemHomeImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields: no variable is watched, so only setters and invalidateAll
        // cause rebinds.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
        );
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);

        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zb.module_home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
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
            setItem((java.lang.String) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.isLast == variableId) {
            // Casting an Object to boolean unboxes it, so a null value throws
            // NullPointerException. Any other id returns false.
            setIsLast((boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_home.vm.PublishImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    /**
     * The view model is read only by the click callback. Bit 0x8 is therefore in no
     * executeBindings mask, and setting it redraws nothing.
     */
    public void setViewModel(@Nullable com.zb.module_home.vm.PublishImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        // No variable is observed, so there is no field to handle and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Flags are swapped out under the lock, so setter calls made during the pass schedule a
        // new pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        java.lang.Integer position = mPosition;
        boolean isLast = mIsLast;
        com.zb.module_home.vm.PublishImageViewModel viewModel = mViewModel;
        boolean itemIsVideo = false;
        int androidViewVisibilityMediaImageAndroidViewVisibilityGONE = 0;
        boolean androidViewVisibilityImageViewPositionERROR = false;
        boolean androidViewVisibilityImageViewPositionERROR1 = false;
        boolean androidViewVisibilityImageViewAndroidViewVisibilityGONE = false;
        int androidViewVisibilityImageViewAndroidViewVisibilityGONE1 = 0;
        boolean androidViewVisibilityImageViewAndroidViewVisibilityGONE2 = false;

        // 0x11 means item or full refresh. When isVideo is true imageView3 becomes VISIBLE; when
        // false it becomes GONE.
        if ((dirtyFlags & 0x11L) != 0) {
                // ObjectUtils.isVideo(item)
                itemIsVideo = com.zb.lib_base.utils.ObjectUtils.isVideo(item);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemIsVideo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // item is video ? View.VISIBLE : View.GONE
                androidViewVisibilityMediaImageAndroidViewVisibilityGONE = ((itemIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x17 means item, position, isLast or full refresh. safeUnbox turns a null position into
        // 0, so an unset position is treated as the first cell.
        if ((dirtyFlags & 0x17L) != 0) {
                // position == 0
                    androidViewVisibilityImageViewPositionERROR = (androidx.databinding.ViewDataBinding.safeUnbox(position)) == (0);
                if ((dirtyFlags & 0x17L) != 0) {
                    if (androidViewVisibilityImageViewPositionERROR) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }

                // !isLast is evaluated only on the position-0 branch (bit 0x400); elsewhere it
                // stays false.
                if ((dirtyFlags & 0x400L) != 0) {
                    // !isLast
                        androidViewVisibilityImageViewAndroidViewVisibilityGONE = !isLast;
                }
                if ((dirtyFlags & 0x17L) != 0) {
                    // (position == 0) ? (!isLast) : false
                        androidViewVisibilityImageViewPositionERROR1 = ((androidViewVisibilityImageViewPositionERROR) ? (androidViewVisibilityImageViewAndroidViewVisibilityGONE) : (false));
                    if ((dirtyFlags & 0x17L) != 0) {
                        if (androidViewVisibilityImageViewPositionERROR1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                // isVideo is recomputed here because this branch can run when only position or
                // isLast changed. In that case the earlier item section did not run and
                // itemIsVideo still holds its initial false.
                if ((dirtyFlags & 0x40L) != 0) {
                    // !ObjectUtils.isVideo(item)
                        itemIsVideo = com.zb.lib_base.utils.ObjectUtils.isVideo(item);
                        androidViewVisibilityImageViewAndroidViewVisibilityGONE2 = !itemIsVideo;
                    if ((dirtyFlags & 0x11L) != 0) {
                        if (itemIsVideo) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                // Worked cases: position 0, isLast false and a non-video path give VISIBLE. The
                // same with isLast true, with position 3, or with a video path gives GONE.
                if ((dirtyFlags & 0x17L) != 0) {
                    // ((position == 0) && !isLast) ? (!item is video) : false
                    androidViewVisibilityImageViewAndroidViewVisibilityGONE2 = ((androidViewVisibilityImageViewPositionERROR1) ? (androidViewVisibilityImageViewAndroidViewVisibilityGONE2) : (false));

                    if ((dirtyFlags & 0x17L) != 0) {
                        if (androidViewVisibilityImageViewAndroidViewVisibilityGONE2) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }

                    // ((position == 0) && !isLast && !item is video) ? View.VISIBLE : View.GONE
                    androidViewVisibilityImageViewAndroidViewVisibilityGONE1 = ((androidViewVisibilityImageViewAndroidViewVisibilityGONE2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

        // imageView2 takes the combined result, while imageView3 and the thumbnail depend only on
        // the item.
        if ((dirtyFlags & 0x17L) != 0) {
            this.imageView2.setVisibility(androidViewVisibilityImageViewAndroidViewVisibilityGONE1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.imageView3.setVisibility(androidViewVisibilityMediaImageAndroidViewVisibilityGONE);
            // The thumbnail is square, sized at fraction 0.3 through getViewSizeByWidth.
            com.zb.lib_base.adapter.AdapterBinding.loadImage(this.mboundView1, item, 0, com.zb.lib_base.utils.ObjectUtils.getDefaultRes(), (int) com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.3f), (int) com.zb.lib_base.utils.ObjectUtils.getViewSizeByWidth(0.3f), false, true, 7, false, 0, false);
        }
        // The click listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            com.zb.lib_base.adapter.AdapterBinding.onClick(this.mboundView1, mCallback4);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull android.view.View callbackArg_0) {

                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // viewModel
                com.zb.module_home.vm.PublishImageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Position and view model are read once into locals. A null view model drops the
                // click, and a null position is passed to previewImage unchanged.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.previewImage(position)
                    viewModel.previewImage(position);
                }
    }
}
