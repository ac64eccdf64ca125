/*
 * Binds one bottle-chat row to a HistoryMsg item and a BottleChatViewModel. The setters mark dirty
 * bits under a lock and request a rebind. executeBindings then copies and clears the bits and
 * updates only the views whose inputs changed. Which logo shows depends on whether the item's
 * sender matches BaseActivity.userId. The other side's logo routes clicks to
 * viewModel.toMemberDetail.
 */
package com.zb.module_bottle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_bottle.BR;
import com.zb.module_bottle.R;

/**
 * Dirty bits: 0x1 item, 0x2 viewModel, 0x4 full rebind. The user's own messages show the right
 * logo, the other side's the left one, which opens the other member; the time shows where the
 * message starts a new time group.
 */
public class ItemBottleChatBindingImpl extends ItemBottleChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three view ids to slots 1 to 3 of the bindings array that the constructor
        // casts. Slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mine_logo, 1);
        sViewsWithIds.put(R.id.iv_other_logo, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached across rebinds and pointed at the current view model through setValue, so a new
     * listener is not created every time.
     */
    private OnClickListenerImpl mViewModelToMemberDetailAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBottleChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottleChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields matches onFieldChange always returning false: nothing inside the item
        // is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks used in executeBindings (0x5 and 0x6)
                // include it, so a full rebind runs every section.
                mDirtyFlags = 0x4L;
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
            setItem((com.zb.lib_base.model.HistoryMsg) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_bottle.vm.BottleChatViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no such variable. A known id
            // with a value of the wrong type throws ClassCastException at the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zb.lib_base.model.HistoryMsg Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock lets a setter run alongside executeBindings without losing a bit. A change
            // made mid-bind marks a fresh rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_bottle.vm.BottleChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while still holding the lock means any setter that runs during
            // the updates below sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.zb.lib_base.model.HistoryMsg item = mItem;
        com.zb.module_bottle.vm.BottleChatViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelToMemberDetailAndroidViewViewOnClickListener = null;

        // 0x6 covers a view model change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model leaves the listener null, which clears the click handler on the
            // other side's logo.
            if (viewModel != null) {
                // read viewModel::toMemberDetail
                viewModelToMemberDetailAndroidViewViewOnClickListener = (((mViewModelToMemberDetailAndroidViewViewOnClickListener == null) ? (mViewModelToMemberDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToMemberDetailAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // 0x5 covers an item change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: fromId 42 with userId 42 shows only the right logo. A null item counts as
            // not mine, so the left logo shows.
            boolean isMine = item != null && item.getFromId() == com.zb.lib_base.activity.BaseActivity.userId;
            this.ivMineLogo.setVisibility((isMine) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivOtherLogo.setVisibility((!isMine) ? android.view.View.VISIBLE : android.view.View.GONE);
            // A null item sets the text to null and, on the next line, hides the time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, item != null ? item.getCreationDate() : null);
            this.tvTime.setVisibility((item != null && item.isShowTime()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the other side's logo gets the listener, so tapping your own logo does nothing
            // here.
            this.ivOtherLogo.setOnClickListener(viewModelToMemberDetailAndroidViewViewOnClickListener);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zb.module_bottle.vm.BottleChatViewModel value;
        public OnClickListenerImpl setValue(com.zb.module_bottle.vm.BottleChatViewModel value) {
            this.value = value;
            // Returning null for a null view model means the view is given no listener rather than
            // one that would call toMemberDetail on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked logo view on to the view model's toMemberDetail.
            this.value.toMemberDetail(arg0);
        }
    }
}
