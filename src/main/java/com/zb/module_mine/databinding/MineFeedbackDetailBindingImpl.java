/*
 * Binds the mine_feedback_detail layout to a FeedbackDetailViewModel and a title, tracking eight
 * dirty bits in mDirtyFlags. It also observes the view model's feedbackInfo object through local
 * field 0. Property change events for content, createTime, replyState and replyContent each set
 * their own bit and trigger a rebind. executeBindings rereads only the properties whose bits are
 * dirty and writes them into the text views. It derives the status text, the status color and the
 * reply block's visibility from replyState, and passes the title and view model into the included
 * back_black_layout header.
 */
package com.zb.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.utils.ObjectUtils;
import com.zb.module_mine.BR;
import com.zb.module_mine.R;

public class MineFeedbackDetailBindingImpl extends MineFeedbackDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots, numbered 0 to 8. The header include is a child of the root
        // LinearLayout in slot 0, and its binding fills slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"back_black_layout"},
            new int[] {8},
            new int[] {R.layout.back_black_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zb.module_mine.databinding.BackBlackLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    public MineFeedbackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineFeedbackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, is reserved for feedbackInfo. Slots 1, 3 and 2 become
        // tvName, tvStatus and tvTime.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.zb.module_mine.databinding.BackBlackLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root so later bind lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value of mDirtyFlags. Bit 0x80 is part of
                // every mask checked in executeBindings, so a full invalidation rereads
                // feedbackInfo and rewrites every view.
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header may have pending work even when no bit here is set.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zb.module_mine.vm.FeedbackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The title uses bit 0x2, which 0xfd excludes. A title change skips rereading
            // feedbackInfo and only reaches the 0x82 branch that updates the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zb.module_mine.vm.FeedbackDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every feedbackInfo mask (0xfd, 0x95, 0xc5, 0x8d, 0xa5) and in 0x84. A
            // new view model therefore rereads all feedback properties, rebinds the adapter and
            // resets the header's view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the feedbackInfo registered in executeBindings. No other id is
        // observed, so anything else returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedbackInfo((com.zb.lib_base.model.FeedbackInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackInfo(com.zb.lib_base.model.FeedbackInfo ViewModelFeedbackInfo, int fieldId) {
        // A whole-object change sets 0x1. Every feedbackInfo mask contains 0x1, so all four
        // properties are reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.createTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.replyState) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.replyContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property leaves the flags unchanged and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Derived values keep their defaults of 0 or null when their branch does not run. Each is
        // written to a view only under the same mask that computed it.
        int viewModelFeedbackInfoReplyStateInt1ViewVISIBLEViewGONE = 0;
        int viewModelFeedbackInfoReplyStateInt1TvStatusTextColor = 0;
        java.lang.String viewModelFeedbackInfoGetCreateTime = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.zb.module_mine.vm.FeedbackDetailViewModel viewModel = mViewModel;
        com.zb.lib_base.model.FeedbackInfo viewModelFeedbackInfo = null;
        java.lang.String viewModelFeedbackInfoReplyContent = null;
        java.lang.String viewModelFeedbackInfoContent = null;
        com.zb.module_mine.adapter.MineAdapter viewModelAdapter = null;
        java.lang.String objectUtilsFeedbackDetailTextViewModelFeedbackInfoReplyState = null;
        int viewModelFeedbackInfoReplyState = 0;
        boolean viewModelFeedbackInfoReplyStateInt1 = false;

        // 0xfd is every bit except the title's 0x2. For example, a pure title change (0x2) skips
        // this whole block.
        if ((dirtyFlags & 0xfdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.feedbackInfo
                    viewModelFeedbackInfo = viewModel.feedbackInfo;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // Registering on each pass moves observation to the current feedbackInfo. With a
                // null view model it registers null, so the previous object is no longer observed.
                updateRegistration(0, viewModelFeedbackInfo);


                // When feedbackInfo is null, the readers below keep their defaults: null strings
                // and a replyState of 0.
                if ((dirtyFlags & 0x95L) != 0) {

                        if (viewModelFeedbackInfo != null) {
                            // read viewModel.feedbackInfo.createTime
                            viewModelFeedbackInfoGetCreateTime = viewModelFeedbackInfo.getCreateTime();
                        }
                }
                if ((dirtyFlags & 0xc5L) != 0) {

                        if (viewModelFeedbackInfo != null) {
                            // read viewModel.feedbackInfo.replyContent
                            viewModelFeedbackInfoReplyContent = viewModelFeedbackInfo.getReplyContent();
                        }
                }
                if ((dirtyFlags & 0x8dL) != 0) {

                        if (viewModelFeedbackInfo != null) {
                            // read viewModel.feedbackInfo.content
                            viewModelFeedbackInfoContent = viewModelFeedbackInfo.getContent();
                        }
                }
                if ((dirtyFlags & 0xa5L) != 0) {

                        // A null feedbackInfo leaves replyState at 0. That still yields a status
                        // text from ObjectUtils and a hidden reply block.
                        if (viewModelFeedbackInfo != null) {
                            // read viewModel.feedbackInfo.replyState
                            viewModelFeedbackInfoReplyState = viewModelFeedbackInfo.getReplyState();
                        }


                        // read viewModel.feedbackInfo.replyState == 1
                        viewModelFeedbackInfoReplyStateInt1 = viewModelFeedbackInfoReplyState == 1;
                        // read ObjectUtils.feedbackDetailText(viewModel.feedbackInfo.replyState)
                        objectUtilsFeedbackDetailTextViewModelFeedbackInfoReplyState = 
                        ObjectUtils.feedbackDetailText(viewModelFeedbackInfoReplyState);


                        // the reply block is only shown once the feedback has been answered
                        viewModelFeedbackInfoReplyStateInt1ViewVISIBLEViewGONE = viewModelFeedbackInfoReplyStateInt1 ? View.VISIBLE : View.GONE;
                        // The color is resolved against tvStatus. It is black_252 when replyState
                        // is 1, and red_fe4 for any other value, including the default 0.
                        viewModelFeedbackInfoReplyStateInt1TvStatusTextColor = getColorFromResource(this.tvStatus, viewModelFeedbackInfoReplyStateInt1 ? R.color.black_252 : R.color.red_fe4);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // This value is a constant, so it is written only on a full invalidation.
            this.mboundView0.setShowRight(false);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView0.setViewModel(viewModel);
            // The adapter is rebound only when the view model or a full refresh is dirty. Changes
            // to feedbackInfo properties do not touch it.
            com.zb.lib_base.adapter.AdapterBinding.setAdapter(this.mboundView7, viewModelAdapter, 2, ObjectUtils.getViewSizeByWidth(0.04f), 0, 3, false, (com.zb.lib_base.views.card.CardItemTouchHelperCallback) null);
        }
        if ((dirtyFlags & 0xa5L) != 0) {

            // The reply block's visibility and the status text and color all come from replyState.
            // They share the 0xa5 mask and change together.
            this.mboundView4.setVisibility(viewModelFeedbackInfoReplyStateInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, objectUtilsFeedbackDetailTextViewModelFeedbackInfoReplyState);
            this.tvStatus.setTextColor(viewModelFeedbackInfoReplyStateInt1TvStatusTextColor);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFeedbackInfoReplyContent);
        }
        if ((dirtyFlags & 0x8dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFeedbackInfoContent);
            // The same content string is written to both mboundView6 and tvName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelFeedbackInfoContent);
        }
        if ((dirtyFlags & 0x95L) != 0) {

            // createTime is shown exactly as getCreateTime returns it, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelFeedbackInfoGetCreateTime);
        }
        // Executes the header's bindings in this same pass, after its title and view model were
        // updated above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feedbackInfo
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.feedbackInfo.content
        flag 4 (0x10L): viewModel.feedbackInfo.createTime
        flag 5 (0x20L): viewModel.feedbackInfo.replyState
        flag 6 (0x40L): viewModel.feedbackInfo.replyContent
        flag 7 (0x80L): null
    flag mapping end*/
}
