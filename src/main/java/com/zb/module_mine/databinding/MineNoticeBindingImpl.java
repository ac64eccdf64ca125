/*
 * Sets the checked state of seven switches from seven boolean fields of a NoticeViewModel, and
 * passes a title and the view model to an included back_black_layout binding. Setters record which
 * input changed as a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, updates only the views that depend on them, and finishes with
 * the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the
 * included binding so the two stay in step. The switch fields are read only during a rebind, so
 * later changes to them show only after setViewModel or invalidateAll is called again.
 */
package com.zb.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zb.module_mine.BR;

public class MineNoticeBindingImpl extends MineNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the root in slot 0 includes back_black_layout, and that include's
        // binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"back_black_layout"},
            new int[] {8},
            new int[] {com.zb.module_mine.R.layout.back_black_layout});
        // No views are mapped by id alone, so the slots hold only tagged views and the include.
        sViewsWithIds = null;
    }
    @Nullable
    private final com.zb.module_mine.databinding.BackBlackLayoutBinding mboundView0;
    /**
     * Binding of the included bar. Invalidation, pending-work checks, the lifecycle owner and
     * execution are all forwarded to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public MineNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the slot array that the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation. Slots are passed
        // in the superclass's parameter order, not index order: slot 4 goes first and slot 1 goes
        // last, so the setTag calls below rely on this pairing.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[1]
            );
        this.mboundView0 = (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[8];
        // Marks the include as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.switchBeFollow.setTag(null);
        this.switchBeGood.setTag(null);
        this.switchBeLike.setTag(null);
        this.switchBeReview.setTag(null);
        this.switchBeReward.setTag(null);
        this.switchBeSuperLike.setTag(null);
        this.switchChat.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. If no variable has been set by the time it runs, every
        // switch is bound unchecked.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside every mask tested in executeBindings (0x6, 0x5 and 0x4), so
                // this single bit reruns every update.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included one still has dirty bits.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than title or viewModel, so the caller can tell the variable
     * was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x5, so a title change leaves the switches untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_mine.vm.NoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6: it rereads all seven switch fields and refreshes the
            // include's view model, but not the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during the bind then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.zb.module_mine.vm.NoticeViewModel viewModel = mViewModel;
        boolean androidDatabindingIsNullViewModelSwitchBeRewardCheck = false;
        boolean androidDatabindingIsNullViewModelSwitchBeGoodCheck = false;
        boolean androidDatabindingIsNullViewModelSwitchBeReviewCheck = false;
        boolean androidDatabindingIsNullViewModelSwitchBeFollowCheck = false;
        boolean androidDatabindingIsNullViewModelSwitchBeLikeCheck = false;
        boolean androidDatabindingIsNullViewModelSwitchBeSuperLikeCheck = false;
        boolean androidDatabindingIsNullViewModelSwitchChatCheck = false;

        // With a null view model, the seven locals keep false, so every switch is unchecked.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.switchBeRewardCheck
                    androidDatabindingIsNullViewModelSwitchBeRewardCheck = viewModel.switchBeRewardCheck;
                    // read viewModel.switchBeGoodCheck
                    androidDatabindingIsNullViewModelSwitchBeGoodCheck = viewModel.switchBeGoodCheck;
                    // read viewModel.switchBeReviewCheck
                    androidDatabindingIsNullViewModelSwitchBeReviewCheck = viewModel.switchBeReviewCheck;
                    // read viewModel.switchBeFollowCheck
                    androidDatabindingIsNullViewModelSwitchBeFollowCheck = viewModel.switchBeFollowCheck;
                    // read viewModel.switchBeLikeCheck
                    androidDatabindingIsNullViewModelSwitchBeLikeCheck = viewModel.switchBeLikeCheck;
                    // read viewModel.switchBeSuperLikeCheck
                    androidDatabindingIsNullViewModelSwitchBeSuperLikeCheck = viewModel.switchBeSuperLikeCheck;
                    // read viewModel.switchChatCheck
                    androidDatabindingIsNullViewModelSwitchChatCheck = viewModel.switchChatCheck;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The include's showRight is set to false only on a full invalidation; no setter
            // changes it.
            this.mboundView0.setShowRight(false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setViewModel(viewModel);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBeFollow, androidDatabindingIsNullViewModelSwitchBeFollowCheck);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBeGood, androidDatabindingIsNullViewModelSwitchBeGoodCheck);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBeLike, androidDatabindingIsNullViewModelSwitchBeLikeCheck);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBeReview, androidDatabindingIsNullViewModelSwitchBeReviewCheck);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBeReward, androidDatabindingIsNullViewModelSwitchBeRewardCheck);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBeSuperLike, androidDatabindingIsNullViewModelSwitchBeSuperLikeCheck);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchChat, androidDatabindingIsNullViewModelSwitchChatCheck);
        }
        // Flushes the include's pending work right away, after its title and view model were set
        // above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
